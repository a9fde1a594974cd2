/*
 * Observer for the selected voice value. On each non-null value it sends DeviceHelper a mode-4
 * command carrying that value plus the current speed and sensitivity from DateCenter.
 * VoiceFragment.bindVoiceObservers registers this one shared instance.
 */
package app.voice;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

import b.m.u;

public final class DefaultVoiceObserver<T> implements u<Integer> {
    public static final DefaultVoiceObserver INSTANCE = new DefaultVoiceObserver();

    @Override
    public final void a(Integer value) {
        // A null value is ignored, so no command is sent.
        if (value != null) {
            int i = value.intValue();
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Integer voiceSpeed = (Integer) DateCenter.Companion.getVoiceSpeed().a();
            // A missing speed or sensitivity falls back to 10, the same default VoiceFragment
            // uses.
            if (voiceSpeed == null) {
                voiceSpeed = 10;
            }
            int speedValue = voiceSpeed.intValue();
            Integer voidSoundSensitivity = (Integer) DateCenter.Companion.getVoidSoundSensitivity().a();
            if (voidSoundSensitivity == null) {
                voidSoundSensitivity = 10;
            }
            companion.setModeSpeedSensitivity(4, i, speedValue, voidSoundSensitivity.intValue());
        }
    }
}

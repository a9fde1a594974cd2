/*
 * Observer for the voice speed value. On each non-null value it writes the speed text followed by
 * the number into tvSpeed. It then sends DeviceHelper a mode-4 command with the current voice
 * value, this speed and the current sensitivity. VoiceFragment registers a new instance each time
 * it becomes visible.
 */
package app.voice;

import android.widget.TextView;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import b.m.u;

import com.leguangqi.smartled.R;

import g.d.b.i_2;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class VoiceSpeedObserver<T> implements u<Integer> {
    public final VoiceFragment fragment;

    public VoiceSpeedObserver(VoiceFragment voiceFragment) {
        this.fragment = voiceFragment;
    }

    @Override
    public final void a(Integer speed) {
        if (speed != null) {
            int i = speed.intValue();
            TextView tvSpeed = (TextView) this.fragment.findCachedView(ResourceIds.tvSpeed);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] objArr = new Object[]{this.fragment.getString(R.string.speed), Integer.valueOf(i)};
            // "%s%d" joins with no separator, so label "X" and value 7 give "X7".
            String format = String.format("%s%d", Arrays.copyOf(objArr, objArr.length));
            i_2.a((Object) format, "java.lang.String.format(format, *args)");
            tvSpeed.setText(format);
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Integer voiceValue = (Integer) DateCenter.Companion.getVoiceValue().a();
            // A missing voice value falls back to 1, the picker's lowest entry, and a missing
            // sensitivity falls back to 10, as in VoiceFragment.
            if (voiceValue == null) {
                voiceValue = 1;
            }
            int soundValue = voiceValue.intValue();
            Integer voidSoundSensitivity = (Integer) DateCenter.Companion.getVoidSoundSensitivity().a();
            if (voidSoundSensitivity == null) {
                voidSoundSensitivity = 10;
            }
            // The speed sent is the observed value itself, not a fresh read from DateCenter.
            companion.setModeSpeedSensitivity(4, soundValue, i, voidSoundSensitivity.intValue());
        }
    }
}

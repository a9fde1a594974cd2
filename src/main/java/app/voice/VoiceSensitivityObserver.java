/*
 * Observer for the sound sensitivity value. On each non-null value it writes the soundSensitivity
 * text followed by the number into tvBright. It then sends DeviceHelper a mode-4 command with the
 * current voice value, the current speed and this sensitivity. VoiceFragment registers a new
 * instance each time it becomes visible.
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

public final class VoiceSensitivityObserver<T> implements u<Integer> {
    public final VoiceFragment fragment;

    public VoiceSensitivityObserver(VoiceFragment voiceFragment) {
        this.fragment = voiceFragment;
    }

    @Override
    public final void a(Integer value) {
        if (value != null) {
            int i = value.intValue();
            TextView tvBright = (TextView) this.fragment.findCachedView(ResourceIds.tvBright);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] objArr = new Object[]{this.fragment.getString(R.string.soundSensitivity), Integer.valueOf(i)};
            // "%s%d" joins with no separator, so label "X" and value 7 give "X7".
            String format = String.format("%s%d", Arrays.copyOf(objArr, objArr.length));
            i_2.a((Object) format, "java.lang.String.format(format, *args)");
            tvBright.setText(format);
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Integer voiceValue = (Integer) DateCenter.Companion.getVoiceValue().a();
            // A missing voice value falls back to 1, the picker's lowest entry, and a missing
            // speed falls back to 10, as in VoiceFragment.
            if (voiceValue == null) {
                voiceValue = 1;
            }
            int soundValue = voiceValue.intValue();
            Integer voiceSpeed = (Integer) DateCenter.Companion.getVoiceSpeed().a();
            if (voiceSpeed == null) {
                voiceSpeed = 10;
            }
            // The sensitivity sent is the observed value itself, not a fresh read from DateCenter.
            companion.setModeSpeedSensitivity(4, soundValue, voiceSpeed.intValue(), i);
        }
    }
}

/*
 * Labels number-picker values with voice names: value n shows the string resource at index n - 1
 * of DateCenter's voice names, so value 1 shows the first name.
 */
package app.voice;

import app.ble.DateCenter;

import com.shawnlin.numberpicker.NumberPicker;

public final class VoiceFormatter implements NumberPicker.Formatter {
    public final VoiceFragment fragment;

    public VoiceFormatter(VoiceFragment voiceFragment) {
        this.fragment = voiceFragment;
    }

    @Override
    public final String format(int it) {
        return this.fragment.getString(DateCenter.Companion.getVoiceNames().get(it - 1));
    }
}

/*
 * A shared picker listener that passes each newly selected value to DateCenter's voice-value
 * entry; the picker and the old value are not used.
 */
package app.voice;

import app.ble.DateCenter;

import com.shawnlin.numberpicker.NumberPicker;

public final class VoiceSelectListener implements NumberPicker.OnValueChangeListener {
    public static final VoiceSelectListener INSTANCE = new VoiceSelectListener();

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        DateCenter.Companion.getVoiceValue().a(Integer.valueOf(newVal));
    }
}

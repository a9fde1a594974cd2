/*
 * Passes each new picker value to the flashing speed holder and ignores the old value. Values stay
 * within the picker's range of 1 to the number of speed names.
 */
package app.flashing;

import app.ble.DateCenter;

import com.shawnlin.numberpicker.NumberPicker;

public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    public static final ValueChangeListener INSTANCE = new ValueChangeListener();

    public ValueChangeListener() {
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        DateCenter.Companion.getFlashingValue().a(Integer.valueOf(i2));
    }
}

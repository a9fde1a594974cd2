/*
 * Passes the picker's new value (the third argument; the second is the old one) to DateCenter's
 * meteor value through its a method, using one shared stateless INSTANCE.
 */
package app.led;

import app.ble.DateCenter;

import com.shawnlin.numberpicker.NumberPicker;

public final class MeteorSelectListener implements NumberPicker.OnValueChangeListener {
    public static final MeteorSelectListener INSTANCE = new MeteorSelectListener();

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        DateCenter.Companion.getMeteorValue().a(Integer.valueOf(i2));
    }
}

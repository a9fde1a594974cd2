/*
 * Takes each speed it receives and resends it with the stored switch and meteor value; the
 * argument order puts the speed last, after the value.
 */
package app.led;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

import b.m.u;

public final class SpeedObserver<T> implements u<Integer> {
    public static final SpeedObserver INSTANCE = new SpeedObserver<>();

    @Override
    public final void a(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            // An unset switch defaults to on and an unset value to 1, so a speed of 5 on its own
            // sends (true, 1, 5).
            Boolean bool = (Boolean) DateCenter.Companion.getMeteorSwitch().a();
            if (bool == null) {
                bool = Boolean.valueOf(true);
            }
            boolean booleanValue = bool.booleanValue();
            Integer num2 = (Integer) DateCenter.Companion.getMeteorValue().a();
            if (num2 == null) {
                num2 = Integer.valueOf(1);
            }
            companion.setPowerBrightnessSpeed(booleanValue, num2.intValue(), intValue);
        }
    }
}

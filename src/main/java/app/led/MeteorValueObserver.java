/*
 * Takes each meteor value it receives and sends it to the device together with the current meteor
 * switch and speed read from DateCenter, so every change goes out as one combined switch, value
 * and speed call.
 */
package app.led;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

import b.m.u;

public final class MeteorValueObserver<T> implements u<Integer> {
    public static final MeteorValueObserver INSTANCE = new MeteorValueObserver<>();

    @Override
    public final void a(Integer num) {
        // A null value is ignored, so nothing is sent until the meteor value has been set.
        if (num != null) {
            int intValue = num.intValue();
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            // An unset switch falls back to on and an unset speed to 1, so a value of 3 with
            // nothing else set sends (true, 3, 1).
            Boolean bool = (Boolean) DateCenter.Companion.getMeteorSwitch().a();
            if (bool == null) {
                bool = Boolean.valueOf(true);
            }
            boolean booleanValue = bool.booleanValue();
            Integer num2 = (Integer) DateCenter.Companion.getMeteorSpeed().a();
            if (num2 == null) {
                num2 = Integer.valueOf(1);
            }
            companion.setPowerBrightnessSpeed(booleanValue, intValue, num2.intValue());
        }
    }
}

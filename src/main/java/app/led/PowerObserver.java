/*
 * Takes each switch state it receives and resends it with the stored meteor value and speed,
 * because setPowerBrightnessSpeed takes all three together.
 */
package app.led;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

import b.m.u;

public final class PowerObserver<T> implements u<Boolean> {
    public static final PowerObserver INSTANCE = new PowerObserver<>();

    @Override
    public final void a(Boolean bool) {
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            // An unset value and an unset speed each default to 1, so switching off with neither
            // set sends (false, 1, 1).
            Integer num = (Integer) DateCenter.Companion.getMeteorValue().a();
            if (num == null) {
                num = Integer.valueOf(1);
            }
            int intValue = num.intValue();
            Integer num2 = (Integer) DateCenter.Companion.getMeteorSpeed().a();
            if (num2 == null) {
                num2 = Integer.valueOf(1);
            }
            companion.setPowerBrightnessSpeed(booleanValue, intValue, num2.intValue());
        }
    }
}

/*
 * Sends a changed flashing speed to the device, paired with the stored switch state in one
 * setPowerBrightness call. A null speed is ignored.
 */
package app.flashing;

import b.m.u;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

public final class SpeedObserver<T> implements u<Integer> {
    public static final SpeedObserver INSTANCE = new SpeedObserver();

    public SpeedObserver() {
    }

    @Override
    public final void a(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Boolean bool = (Boolean) DateCenter.Companion.getFlashingSwitch().a();
            // With no stored switch state, flashing is treated as on.
            if (bool == null) {
                bool = Boolean.TRUE;
            }
            companion.setPowerBrightness(bool.booleanValue(), intValue);
        }
    }
}

/*
 * Sends a changed flashing on/off flag to the device. It pairs the flag with the stored flashing
 * speed, so both go out in one setPowerBrightness call.
 */
package app.flashing;

import b.m.u;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

public final class EnabledObserver<T> implements u<Boolean> {
    public static final EnabledObserver INSTANCE = new EnabledObserver();

    public EnabledObserver() {
    }

    @Override
    public final void a(Boolean bool) {
        // A null flag is ignored, so nothing is sent to the device.
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Integer num = (Integer) DateCenter.Companion.getFlashingValue().a();
            // With no stored speed, 1 is used, which is the picker's lowest value.
            if (num == null) {
                num = 1;
            }
            companion.setPowerBrightness(booleanValue, num.intValue());
        }
    }
}

/*
 * When the checked state changes, the new state is first passed to DateCenter's current switch
 * holder and then sent to the device through DeviceHelper.setPower.
 */
package app.main;

import android.widget.CompoundButton;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static final CheckedChangeListener INSTANCE = new CheckedChangeListener();

    public CheckedChangeListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DateCenter.Companion.getCurrentSwitch().a(Boolean.valueOf(z));
        DeviceHelper.Companion.setPower(z);
    }
}

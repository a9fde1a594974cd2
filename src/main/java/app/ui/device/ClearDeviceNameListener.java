/*
 * On a dialog button click, renames the held device item to an empty string, then passes the map
 * from the shared devices holder's a() back into its a(...) overload.
 */
package app.ui.device;

import android.content.DialogInterface;

import app.ble.DateCenter;
import app.ble.DeviceItem;

public final class ClearDeviceNameListener implements DialogInterface.OnClickListener {
    public final DeviceItem item;

    public ClearDeviceNameListener(DeviceItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        item.rename("");
        DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
    }
}

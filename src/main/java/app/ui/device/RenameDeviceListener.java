/*
 * Dialog button handler for renaming a device in the device activity. It renames the held item to
 * the EditText's text, which may be empty, and then passes the devices holder's a() map back to
 * its a(...).
 */
package app.ui.device;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ble.DateCenter;
import app.ble.DeviceItem;
import cn.jalvilin.lanya.ui.device.DeviceActivity;

public final class RenameDeviceListener implements DialogInterface.OnClickListener {
    public final DeviceActivity activity;
    public final EditText et;
    public final DeviceItem item;

    public RenameDeviceListener(DeviceActivity activity, EditText et, DeviceItem item) {
        this.activity = activity;
        this.et = et;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // The text is read when the button is clicked, not when the listener is built, so it holds
        // what the user typed.
        String name = et.getText().toString();
        item.rename(name);
        DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
    }
}

/*
 * Routes a choice from the device activity's item menu to the rename or delete dialog, for the
 * item and list position captured at construction.
 */
package app.ui.device;

import android.content.DialogInterface;

import app.ble.DeviceItem;
import cn.jalvilin.lanya.ui.device.DeviceActivity;

public final class DeviceActivityDialogListener implements DialogInterface.OnClickListener {
    public final DeviceActivity activity;
    public final DeviceItem item;
    public final int position;

    public DeviceActivityDialogListener(DeviceActivity activity, DeviceItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 means rename. Any other index, including a negative one, falls through to
        // delete.
        if (which == 0) {
            activity.showRenameDialog(item, position);
        } else {
            activity.showDeleteDialog(item, position);
        }
    }
}

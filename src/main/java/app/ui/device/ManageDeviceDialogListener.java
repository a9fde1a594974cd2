/*
 * Routes a choice from the device manage screen's item menu: index 0 opens the rename dialog and
 * any other index opens the delete dialog, for the item and position stored when the menu was
 * built.
 */
package app.ui.device;

import android.content.DialogInterface;

import app.ble.DeviceItem;
import cn.jalvilin.lanya.ui.device.DeviceManageActivity;

public final class ManageDeviceDialogListener implements DialogInterface.OnClickListener {
    public final DeviceManageActivity activity;
    public final DeviceItem item;
    public final int position;

    public ManageDeviceDialogListener(DeviceManageActivity activity, DeviceItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.showRenameDialog(item, position);
        } else {
            activity.showDeleteDialog(item, position);
        }
    }
}

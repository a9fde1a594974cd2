/*
 * Deletes a device item when a dialog button is clicked. It removes the map entry keyed by the
 * item's name, removes the item from each group's children, hands the same map back through the
 * holder's a(...), and then calls saveSettings.
 */
package app.ui.device;

import android.content.DialogInterface;

import app.ble.DateCenter;
import app.ble.DeviceGroup;
import app.ble.DeviceItem;

import java.util.LinkedHashMap;

public final class DeleteItemListener implements DialogInterface.OnClickListener {
    public final DeviceItem item;

    public DeleteItemListener(DeviceItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkedHashMap<String, DeviceItem> devices = DateCenter.Companion.getDevices().a();
        // When the map is null, only the group cleanup and the steps after it run.
        if (devices != null) {
            devices.remove(item.getName());
        }
        // The device leaves every group too, so no group keeps an address that is gone.
        for (DeviceGroup group : DateCenter.Companion.getGroups().a()) {
            group.getChildren().remove(item);
        }
        DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
        DateCenter.Companion.saveSettings();
    }
}

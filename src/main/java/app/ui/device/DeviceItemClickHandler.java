/*
 * Implements the adapter's row callbacks for the device activity. A click on the add button opens
 * the rename dialog, and a long click opens the item menu. The switch disconnects the item's BLE
 * device, or, when turned on and a device is present, asks DeviceHelper to connect it using the
 * activity.
 */
package app.ui.device;

import app.ble.DeviceItem;
import app.ble.DeviceHelper;
import cn.jalvilin.lanya.ui.device.DeviceActivity;

public final class DeviceItemClickHandler implements DeviceAdapter.DeviceActionListener {
    public final DeviceActivity activity;

    public DeviceItemClickHandler(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DeviceItem item, int position) {
        activity.showRenameDialog(item, position);
    }

    @Override
    public void onItemSwitchChanged(DeviceItem item, int position, boolean isOn) {
        // isOn is the switch's checked state read after the click, as passed in by
        // SwitchToggleListener.
        if (!isOn) {
            com.clj.fastble.BleManager.getInstance().disconnect(item.getDevice());
        } else {
            com.clj.fastble.data.BleDevice device = item.getDevice();
            if (device != null) {
                DeviceHelper.Companion.connectDevice(device, activity);
            }
        }
    }

    @Override
    public void onItemLongClick(DeviceItem item, int position) {
        activity.showItemMenu(item, position);
    }
}

/*
 * Click listener for a device row's switch. On click it reads the switch's checked state from the
 * holder's cached view and forwards it, with the bound item and position, to the adapter
 * listener's onItemSwitchChanged.
 */
package app.ui.device;

import android.view.View;
import android.widget.Switch;

import app.ble.DeviceItem;
import app.ble.ResourceIds;

public final class SwitchToggleListener implements View.OnClickListener {
    public final DeviceAdapter.DeviceViewHolder holder;
    public final DeviceItem item;
    public final int position;

    public SwitchToggleListener(DeviceAdapter.DeviceViewHolder holder, DeviceItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DeviceAdapter.DeviceActionListener listener = holder.getAdapter().getListener();
        // A Switch toggles before its click listener runs, so isChecked already gives the new
        // state; turning the switch off reports false.
        Switch deviceSwitch = (Switch) holder.findCachedViewById(ResourceIds.deviceSwitch);
        listener.onItemSwitchChanged(item, position, deviceSwitch.isChecked());
    }
}

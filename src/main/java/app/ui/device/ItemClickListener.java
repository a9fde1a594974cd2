/*
 * Click listener for a device row's add button. It forwards the item and position captured at bind
 * time to the adapter listener's onItemClick, so that listener must already be set.
 */
package app.ui.device;

import android.view.View;

import app.ble.DeviceItem;

public final class ItemClickListener implements View.OnClickListener {
    public final DeviceAdapter.DeviceViewHolder holder;
    public final DeviceItem item;
    public final int position;

    public ItemClickListener(DeviceAdapter.DeviceViewHolder holder, DeviceItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        holder.getAdapter().getListener().onItemClick(item, position);
    }
}

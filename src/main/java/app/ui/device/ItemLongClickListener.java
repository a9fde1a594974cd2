/*
 * Long-click listener for a whole device row. It forwards the item and position captured at bind
 * time to the adapter listener's onItemLongClick.
 */
package app.ui.device;

import android.view.View;

import app.ble.DeviceItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final DeviceAdapter.DeviceViewHolder holder;
    public final DeviceItem item;
    public final int position;

    public ItemLongClickListener(DeviceAdapter.DeviceViewHolder holder, DeviceItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        holder.getAdapter().getListener().onItemLongClick(item, position);
        // Returning false leaves the long click unconsumed, so a regular click may still follow
        // when the finger lifts.
        return false;
    }
}

/*
 * Long-click handler for one color-list cell; it forwards to the adapter listener's
 * onColorLongPressed unless the item reports isConnected.
 */
package app.colorpicker.ui;

import android.view.View;

import app.ble.DeviceInfo;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ColorAdapter.ColorViewHolder holder;
    public final DeviceInfo item;
    public final int position;

    public ItemLongClickListener(ColorAdapter.ColorViewHolder holder, DeviceInfo item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View it) {
        if (!this.item.isConnected()) {
            this.holder.getAdapter().getListener().onColorLongPressed(this.item, this.position);
        }
        // Returns true even when nothing was forwarded, so the long press is consumed and no click
        // follows it.
        return true;
    }
}

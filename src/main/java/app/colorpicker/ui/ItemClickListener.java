/*
 * Click handler bound to one color-list cell; it keeps the cell's item and position and forwards a
 * tap to the adapter listener's onColorSelected.
 */
package app.colorpicker.ui;

import android.view.View;

import app.ble.DeviceInfo;

public final class ItemClickListener implements View.OnClickListener {
    public final ColorAdapter.ColorViewHolder holder;
    public final DeviceInfo item;
    /**
     * Captured when the cell is bound, so it is the index the cell had at that time.
     */
    public final int position;

    public ItemClickListener(ColorAdapter.ColorViewHolder holder, DeviceInfo item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.holder.getAdapter().getListener().onColorSelected(this.item, this.position);
    }
}

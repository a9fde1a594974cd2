/*
 * Reacts to each color the picker reports. The round preview is updated for every color. Only
 * changes made by the user are passed to getCurrentColor().a(...), and for those -1 is also passed
 * to getColorListIndex().a(...).
 */
package app.colorpicker.ui;

import android.graphics.drawable.ColorDrawable;

import app.ble.DateCenter;
import app.ble.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

import top.defaults.colorpicker.ColorObserver;

public final class ColorSelectionListener implements ColorObserver {
    public final ColorPickerFragment fragment;

    public ColorSelectionListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        ((CircleImageView) this.fragment.findCachedView(ResourceIds.colorBorder)).setImageDrawable(new ColorDrawable(color));
        // Changes not made by the user only repaint the preview and leave both DateCenter values
        // untouched.
        if (fromUser) {
            DateCenter.Companion.getCurrentColor().a(Integer.valueOf(color));
            DateCenter.Companion.getColorListIndex().a(Integer.valueOf(-1));
        }
    }
}

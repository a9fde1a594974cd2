/*
 * Handles taps and long presses on entries of the saved color list, where each DeviceInfo keeps a
 * color as a hex string in its name and a null name marks an empty slot. Tapping a filled slot
 * passes its color to getCurrentColor().a(...) and to the picker wheel. Tapping an empty slot
 * writes the picker's current color into that slot instead. A long press empties the slot and
 * passes -1 to getColorListIndex().a(...) when the stored index equals that position.
 */
package app.colorpicker.ui;

import android.graphics.Color;

import app.ble.DateCenter;
import app.ble.DeviceInfo;
import app.ble.ResourceIds;

import g.d.b.i_2;

import top.defaults.colorpicker.ColorPickerView;

public final class ColorItemActionListener implements ColorAdapter.ColorListener {
    public final ColorPickerFragment fragment;

    public ColorItemActionListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorLongPressed(DeviceInfo item, int position) {
        i_2.b(item, "item");
        // A null name is what onColorSelected treats as an empty slot, so this empties the entry.
        item.setName(null);
        Integer index = (Integer) DateCenter.Companion.getColorListIndex().a();
        // Only an index equal to the cleared position is replaced by -1; a null index or another
        // position is left as it is.
        if (index != null && index.intValue() == position) {
            DateCenter.Companion.getColorListIndex().a(Integer.valueOf(-1));
        }
        DateCenter.Companion.getColorList().a(DateCenter.Companion.getColorList().a());
    }

    @Override
    public void onColorSelected(DeviceInfo item, int position) {
        i_2.b(item, "item");
        if (item.getName() != null) {
            // Color.parseColor reads names such as #FF8800, the form written by the empty-slot
            // branch; a name it cannot parse throws IllegalArgumentException.
            DateCenter.Companion.getCurrentColor().a(Integer.valueOf(Color.parseColor(item.getName())));
            ((ColorPickerView) this.fragment.findCachedView(ResourceIds.colorPicker)).setInitialColor(Color.parseColor(item.getName()));
        } else {
            // an empty slot stores the picker's current color as a hex string
            Object[] args = new Object[1];
            ColorPickerView colorPicker = (ColorPickerView) this.fragment.findCachedView(ResourceIds.colorPicker);
            i_2.a(colorPicker, "colorPicker");
            // Masking with 0xffffff drops the alpha byte, so 0xFFFF8800 becomes 0xFF8800 and is
            // formatted as #FF8800, six upper-case hex digits.
            args[0] = 0xffffff & colorPicker.getColor();
            item.setName(String.format("#%06X", args));
            DateCenter.Companion.getCurrentColor().a(DateCenter.Companion.getCurrentColor().a());
            DateCenter.Companion.getColorList().a(DateCenter.Companion.getColorList().a());
        }
        // Both branches reach this, so the tapped position is passed on whether the slot was
        // already filled or has just been captured.
        DateCenter.Companion.getColorListIndex().a(Integer.valueOf(position));
    }
}

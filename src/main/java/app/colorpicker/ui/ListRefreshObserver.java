/*
 * Rebinds every cell of the color list whenever an Integer arrives; the value itself is not read.
 */
package app.colorpicker.ui;

import b.m.u;

public final class ListRefreshObserver<T> implements u<Integer> {
    public final ColorPickerFragment fragment;

    public ListRefreshObserver(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Integer it) {
        this.fragment.getColorAdapter().notifyDataSetChanged();
    }
}

/*
 * Mirrors each list it receives into the color adapter: the adapter's entity list is cleared,
 * refilled in order from the incoming list, and the adapter is told the whole data set changed.
 */
package app.colorpicker.ui;

import app.ble.DeviceInfo;

import b.m.u;

import g.d.b.i_2;

import java.util.ArrayList;

public final class ColorListObserver<T> implements u<ArrayList<DeviceInfo>> {
    public final ColorPickerFragment fragment;

    public ColorListObserver(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(ArrayList<DeviceInfo> it) {
        // Clearing comes before the null check, so a null list leaves the adapter empty before
        // i_2.a() and throw null end the call.
        this.fragment.getColorAdapter().getEntities().clear();
        ArrayList<DeviceInfo> entities = this.fragment.getColorAdapter().getEntities();
        if (it != null) {
            entities.addAll(it);
            this.fragment.getColorAdapter().notifyDataSetChanged();
            return;
        }
        i_2.a();
        throw null;
    }
}

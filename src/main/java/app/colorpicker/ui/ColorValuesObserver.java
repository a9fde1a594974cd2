/*
 * Observes integer colors for the picker page. It shows the red, blue and green components in
 * their text views and passes the whole color to DeviceHelper.setWhiteBrightness.
 */
package app.colorpicker.ui;

import android.graphics.Color;
import android.widget.TextView;

import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import b.m.u;

import g.d.b.i_2;

public final class ColorValuesObserver<T> implements u<Integer> {
    public final ColorPickerFragment fragment;

    public ColorValuesObserver(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Integer color) {
        // tvRed is fetched before the null check; a null color then leads to i_2.a() and throw
        // null, with no text changed.
        TextView tvRed = (TextView) this.fragment.findCachedView(ResourceIds.tvRed);
        i_2.a((Object) tvRed, "tvRed");
        if (color != null) {
            // Color.red, blue and green each extract a 0 to 255 channel, so 0xFFFF8800 shows red
            // 255, blue 0 and green 136.
            tvRed.setText(String.valueOf(Color.red(color.intValue())));
            TextView tvBlue = (TextView) this.fragment.findCachedView(ResourceIds.tvBlue);
            i_2.a((Object) tvBlue, "tvBlue");
            tvBlue.setText(String.valueOf(Color.blue(color.intValue())));
            TextView tvGreen = (TextView) this.fragment.findCachedView(ResourceIds.tvGreen);
            i_2.a((Object) tvGreen, "tvGreen");
            tvGreen.setText(String.valueOf(Color.green(color.intValue())));
            // This receives the full ARGB int rather than one channel, and it runs only after all
            // three texts are set.
            DeviceHelper.Companion.setWhiteBrightness(color.intValue());
            return;
        }
        i_2.a();
        throw null;
    }
}

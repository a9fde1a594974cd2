/*
 * Updates the picker page for each non-null observed light value and ignores null values. It
 * writes the luminance label followed by the number, and passes the value from
 * getCurrentLight().a() to DeviceHelper.setBrightness. It moves the seek bar only when its
 * progress differs from the observed value.
 */
package app.colorpicker.ui;

import android.widget.TextView;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import b.m.u;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class LuminanceObserver<T> implements u<Integer> {
    public final ColorPickerFragment fragment;

    public LuminanceObserver(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Integer it) {
        if (it != null) {
            int value = it;
            TextView textView = (TextView) this.fragment.findCachedView(ResourceIds.tvBright);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] args = {this.fragment.getString(R.string.luminance), Integer.valueOf(value)};
            // %s%d joins the label and the number with no space between them, so a label L and the
            // value 40 give L40.
            String format = String.format("%s%d", Arrays.copyOf(args, args.length));
            i_2.a((Object) format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Integer light = (Integer) DateCenter.Companion.getCurrentLight().a();
            // The brightness sent comes from getCurrentLight().a(), not from the observed value,
            // and a null there is sent as 0.
            companion.setBrightness((light == null ? Integer.valueOf(0) : light).intValue());
            BubbleSeekBar seekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
            i_2.a((Object) seekBar, "seekBar");
            // Compares the float progress with the int value, so 40.0 equals 40 and no redundant
            // setProgress is made when the bar already shows the value.
            if (seekBar.getProgress() != value) {
                ((BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar)).setProgress((float) value);
            }
        }
    }
}

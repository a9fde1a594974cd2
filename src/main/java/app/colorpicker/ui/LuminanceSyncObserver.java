/*
 * Temperature-page counterpart of LuminanceObserver. For each non-null value it passes
 * getCurrentLight().a() to DeviceHelper.setBrightness and moves the luminance slider to the value
 * unless the slider is already there.
 */
package app.colorpicker.ui;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import b.m.u;

public final class LuminanceSyncObserver<T> implements u<Integer> {
    public final ColorTemperatureFragment fragment;

    public LuminanceSyncObserver(ColorTemperatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Integer it) {
        if (it != null) {
            int value = it;
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Integer value2 = (Integer) DateCenter.Companion.getCurrentLight().a();
            // Unlike LuminanceObserver, a null result here is sent as 1, not 0.
            companion.setBrightness(value2 != null ? value2.intValue() : 1);
            // Comparing first means a value that already matches the slider is not written back to
            // it.
            if (((SeekBar) this.fragment.findView(ResourceIds.seekBarLuminance)).getSeekBar().getProgress() != value) {
                ((SeekBar) this.fragment.findView(ResourceIds.seekBarLuminance)).getSeekBar().setProgress((float) value);
            }
        }
    }
}

/*
 * Called with each new grayscale value that MonochromeFragment.observeGrayscale registers it for.
 * Every value goes first to DeviceHelper.setDimming. After that, a value equal to one of the five
 * preset levels checks the matching radio button. Any other value leaves the radios alone;
 * GrayscaleSeekListener moves them off the presets in that case.
 */
package app.colorpicker.ui;

import android.widget.RadioButton;

import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import b.m.u;

import g.d.b.i_2;

public final class GrayscaleObserver<T> implements u<Integer> {
    public final MonochromeFragment fragment;

    public GrayscaleObserver(MonochromeFragment monochromeFragment) {
        this.fragment = monochromeFragment;
    }

    @Override
    public final void a(Integer num) {
        DeviceHelper.Companion companion = DeviceHelper.Companion;
        i_2.a((Object) num, "it");
        // The dimming call comes before any radio work, so it happens for every value, not only
        // for presets.
        companion.setDimming(num.intValue());
        RadioButton radioButton;
        // For example, 50 checks radio50. The Grayscale50PresetListener of that button then finds
        // the slider already at 50 and does nothing.
        if (num.intValue() == 0) {
            radioButton = (RadioButton) this.fragment.findCachedView(ResourceIds.radio0);
            i_2.a((Object) radioButton, "radio0");
            radioButton.setChecked(true);
        } else if (num.intValue() == 25) {
            radioButton = (RadioButton) this.fragment.findCachedView(ResourceIds.radio25);
            i_2.a((Object) radioButton, "radio25");
            radioButton.setChecked(true);
        } else if (num.intValue() == 50) {
            radioButton = (RadioButton) this.fragment.findCachedView(ResourceIds.radio50);
            i_2.a((Object) radioButton, "radio50");
            radioButton.setChecked(true);
        } else if (num.intValue() == 75) {
            radioButton = (RadioButton) this.fragment.findCachedView(ResourceIds.radio75);
            i_2.a((Object) radioButton, "radio75");
            radioButton.setChecked(true);
        } else if (num.intValue() == 100) {
            radioButton = (RadioButton) this.fragment.findCachedView(ResourceIds.radio100);
            i_2.a((Object) radioButton, "radio100");
            radioButton.setChecked(true);
        }
    }
}

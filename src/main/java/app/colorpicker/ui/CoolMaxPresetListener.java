/*
 * When its button becomes checked, it sets the warm slider to 0 and the cool slider to 100. The
 * seek listeners of those sliders then pick up the new values.
 */
package app.colorpicker.ui;

import android.widget.CompoundButton;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import app.ble.ResourceIds;

public final class CoolMaxPresetListener implements CompoundButton.OnCheckedChangeListener {
    public final ColorTemperatureFragment host;

    public CoolMaxPresetListener(ColorTemperatureFragment colorTemperatureFragment) {
        this.host = colorTemperatureFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the checked transition acts, so a preset being deselected leaves the sliders alone.
        if (z) {
            ((SeekBar) this.host.findView(ResourceIds.seekBarWarnColor)).getSeekBar().setProgress(0.0f);
            ((SeekBar) this.host.findView(ResourceIds.seekBarCoolColor)).getSeekBar().setProgress(100.0f);
        }
    }
}

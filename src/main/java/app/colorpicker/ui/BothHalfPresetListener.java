/*
 * When its button becomes checked, it sets both the warm and the cool slider of the colour
 * temperature fragment to 50. Being unchecked does nothing, so only the newly chosen preset
 * changes the sliders.
 */
package app.colorpicker.ui;

import android.widget.CompoundButton;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import app.ble.ResourceIds;

public final class BothHalfPresetListener implements CompoundButton.OnCheckedChangeListener {
    public final ColorTemperatureFragment host;

    public BothHalfPresetListener(ColorTemperatureFragment colorTemperatureFragment) {
        this.host = colorTemperatureFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the checked transition acts; a radio group also reports the button that was
        // unchecked.
        if (z) {
            ((SeekBar) this.host.findView(ResourceIds.seekBarWarnColor)).getSeekBar().setProgress(50.0f);
            ((SeekBar) this.host.findView(ResourceIds.seekBarCoolColor)).getSeekBar().setProgress(50.0f);
        }
    }
}

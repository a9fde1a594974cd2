/*
 * Grayscale preset for 50. When its button becomes checked, it sets the straight grayscale slider
 * and the round dial of the monochrome fragment to 50.
 */
package app.colorpicker.ui;

import android.widget.CompoundButton;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import io.feeeei.circleseekbar.CircleSeekBar;

import app.ble.ResourceIds;

import g.d.b.i_2;

public final class Grayscale50PresetListener implements CompoundButton.OnCheckedChangeListener {
    public final MonochromeFragment fragment;

    public Grayscale50PresetListener(MonochromeFragment monochromeFragment) {
        this.fragment = monochromeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The guard skips the update when the slider already reads 50. That happens when
        // GrayscaleObserver checks this button after the value was reached by dragging.
        if (z && ((SeekBar) this.fragment.findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar().getProgress() != 50) {
            ((SeekBar) this.fragment.findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar().setProgress(50.0f);
            CircleSeekBar circleSeekBar = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
            i_2.a((Object) circleSeekBar, "circleSeekBar");
            // 50 lies inside the dial's 2..100 range, so no translation is needed.
            circleSeekBar.setCurProcess(50);
        }
    }
}

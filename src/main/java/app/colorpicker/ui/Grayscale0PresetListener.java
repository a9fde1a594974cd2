/*
 * Grayscale preset for 0. When checked, it sets the straight grayscale slider to 0 and the round
 * dial to 2. The dial's floor is 2, so 2 is how the dial shows zero; CircleSeekListener maps 2
 * back to 0.
 */
package app.colorpicker.ui;

import android.widget.CompoundButton;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import io.feeeei.circleseekbar.CircleSeekBar;

import app.ble.ResourceIds;

import g.d.b.i_2;

public final class Grayscale0PresetListener implements CompoundButton.OnCheckedChangeListener {
    public final MonochromeFragment fragment;

    public Grayscale0PresetListener(MonochromeFragment monochromeFragment) {
        this.fragment = monochromeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The progress check skips the update when the slider is already at 0. GrayscaleObserver
        // checks this button when the value reaches 0, and without the check that would rewrite
        // both widgets again.
        if (z && ((SeekBar) this.fragment.findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar().getProgress() != 0) {
            ((SeekBar) this.fragment.findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar().setProgress(0.0f);
            CircleSeekBar circleSeekBar = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
            i_2.a((Object) circleSeekBar, "circleSeekBar");
            // 2, not 0, because CircleSeekListener would clamp 0 up to 2 anyway.
            circleSeekBar.setCurProcess(2);
        }
    }
}

/*
 * Handles changes of the round grayscale dial and keeps it in step with the straight grayscale
 * slider of the same fragment. The dial's value is first clamped into 2..100. Then it is copied to
 * the slider, except that the dial's floor of 2 is shown on the slider as 0. Every widget is
 * fetched through the fragment's view cache.
 */
package app.colorpicker.ui;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.xw.repo.BubbleSeekBar;

import io.feeeei.circleseekbar.CircleSeekBar;

import app.ble.ResourceIds;

import g.d.b.i_2;

public final class CircleSeekListener implements CircleSeekBar.OnSeekBarChangeListener {
    public final MonochromeFragment fragment;

    public CircleSeekListener(MonochromeFragment monochromeFragment) {
        this.fragment = monochromeFragment;
    }

    @Override
    public final void onChanged(CircleSeekBar circleSeekBar, int i) {
        // Clamping rewrites the dial, so the later reads below see the clamped value and not the
        // raw i. For example, i = 130 sets the dial to 100.
        if (i > 100) {
            CircleSeekBar circleSeekBar2 = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
            i_2.a((Object) circleSeekBar2, "circleSeekBar");
            circleSeekBar2.setCurProcess(100);
        } else if (i < 2) {
            CircleSeekBar circleSeekBar3 = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
            i_2.a((Object) circleSeekBar3, "circleSeekBar");
            circleSeekBar3.setCurProcess(2);
        }
        CircleSeekBar circleSeekBar4 = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
        i_2.a((Object) circleSeekBar4, "circleSeekBar");
        BubbleSeekBar seekBar;
        int progress;
        // A dial value of exactly 2 means "off", so the slider gets 0. Every other value, 100
        // included, falls through to the plain copy below.
        if (circleSeekBar4.getCurProcess() != 100) {
            CircleSeekBar circleSeekBar5 = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
            i_2.a((Object) circleSeekBar5, "circleSeekBar");
            if (circleSeekBar5.getCurProcess() == 2) {
                seekBar = ((SeekBar) this.fragment.findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar();
                progress = 0;
                seekBar.setProgress((float) progress);
                return;
            }
        }
        // Plain copy case. For example, a dial at 57 sets the slider to 57, and a dial at 100 sets
        // it to 100.
        seekBar = ((SeekBar) this.fragment.findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar();
        CircleSeekBar circleSeekBar6 = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
        i_2.a((Object) circleSeekBar6, "circleSeekBar");
        progress = circleSeekBar6.getCurProcess();
        seekBar.setProgress((float) progress);
    }
}

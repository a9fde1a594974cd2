/*
 * Raises the picker page's luminance slider by one per click, capped at 100.
 */
package app.colorpicker.ui;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

public final class LuminanceIncrementListener implements View.OnClickListener {
    public final ColorPickerFragment fragment;

    public LuminanceIncrementListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BubbleSeekBar seekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        i_2.a((Object) bubbleSeekBar, "seekBar");
        // Progress 99 becomes 100; at 100 the sum 101 is cut back to 100, so the slider stays at
        // its top.
        float progress = bubbleSeekBar.getProgress() + 1;
        if (progress > 100) {
            progress = 100.0f;
        }
        seekBar.setProgress(progress);
    }
}

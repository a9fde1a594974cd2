/*
 * Lowers the picker page's luminance slider by one per click, never below 1.
 */
package app.colorpicker.ui;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

public final class LuminanceDecrementListener implements View.OnClickListener {
    public final ColorPickerFragment fragment;

    public LuminanceDecrementListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BubbleSeekBar seekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        i_2.a((Object) bubbleSeekBar, "seekBar");
        // Subtract one, then clamp: progress 5 becomes 4, while 1 gives 0, which is raised back to
        // 1, so the slider stays at 1.
        float progress = bubbleSeekBar.getProgress() - 1;
        if (progress <= 0) {
            progress = 1.0f;
        }
        seekBar.setProgress(progress);
    }
}

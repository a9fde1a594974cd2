/*
 * Lowers the BubbleSeekBar found under ResourceIds.seekBar inside a SeekBarSpeed view by one per
 * click, stopping at the bar's own minimum. Each access fetches the bar again through the view's
 * findCachedView.
 */
package app.setting.seek;

import android.view.View;

import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.view.tab.SeekBarSpeed;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

public final class SpeedDecrementListener implements View.OnClickListener {
    public final SeekBarSpeed seekView;

    public SpeedDecrementListener(SeekBarSpeed seekBar) {
        this.seekView = seekBar;
    }

    @Override
    public final void onClick(View view) {
        BubbleSeekBar seekBar = (BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar);
        i_2.a((Object) seekBar, "seekBar");
        // Example: progress 3.5 with minimum 0 becomes 2.5, while 0.4 would become -0.6 and is
        // replaced by the minimum 0.
        float variable = seekBar.getProgressFloat() - 1;
        BubbleSeekBar seekBar2 = (BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar);
        i_2.a((Object) seekBar2, "seekBar");
        if (variable < seekBar2.getMin()) {
            BubbleSeekBar seekBar3 = (BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar);
            i_2.a((Object) seekBar3, "seekBar");
            variable = seekBar3.getMin();
        }
        ((BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar)).setProgress(variable);
    }
}

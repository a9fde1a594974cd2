/*
 * Raises the BubbleSeekBar found under ResourceIds.seekBar inside a SeekBar view by one per click,
 * stopping at the bar's own maximum. Each access fetches the bar again through the view's
 * findCachedView.
 */
package app.setting.seek;

import android.view.View;

import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

public final class SeekIncrementListener implements View.OnClickListener {
    public final SeekBar seekView;

    public SeekIncrementListener(SeekBar seekBar) {
        this.seekView = seekBar;
    }

    @Override
    public final void onClick(View view) {
        BubbleSeekBar seekBar = (BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar);
        i_2.a((Object) seekBar, "seekBar");
        // Example: progress 7.5 with maximum 10 becomes 8.5, while 9.6 would become 10.6 and is
        // replaced by the maximum 10.
        float variable = seekBar.getProgressFloat() + 1;
        BubbleSeekBar seekBar2 = (BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar);
        i_2.a((Object) seekBar2, "seekBar");
        if (variable > seekBar2.getMax()) {
            BubbleSeekBar seekBar3 = (BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar);
            i_2.a((Object) seekBar3, "seekBar");
            variable = seekBar3.getMax();
        }
        ((BubbleSeekBar) seekView.findCachedView(ResourceIds.seekBar)).setProgress(variable);
    }
}

/*
 * Handles LedFragment's speed seek bar: each progress change is passed to DateCenter's meteor
 * speed and echoed in the bar's own label. Only onProgressChanged acts; the action-up and final
 * callbacks are left empty.
 */
package app.led;

import app.ble.DateCenter;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.view.tab.SeekBarSpeed;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

public final class SpeedSeekListener implements BubbleSeekBar.OnProgressChangedListener {
    public final LedFragment owner;

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float f) {
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
    }

    public SpeedSeekListener(LedFragment ledFragment) {
        this.owner = ledFragment;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
        DateCenter.Companion.getMeteorSpeed().a(Integer.valueOf(i));
        // The label is the localized speed word, a space, then the integer progress, so progress 7
        // shows the speed string followed by " 7".
        SeekBarSpeed seekBarSpeed = (SeekBarSpeed) this.owner.findCachedView(ResourceIds.speedSeekBar);
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner.getString(R.string.speed));
        sb.append(' ');
        sb.append(i);
        seekBarSpeed.setText(sb.toString());
    }
}

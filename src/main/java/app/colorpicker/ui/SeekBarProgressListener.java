/*
 * Passes every progress change of a bubble seek bar to getCurrentLight().a(...) without checking
 * fromUser. The action-up and final callbacks do nothing.
 */
package app.colorpicker.ui;

import app.ble.DateCenter;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarProgressListener implements BubbleSeekBar.OnProgressChangedListener {

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The integer progress is used, so any fractional part in progressFloat is dropped.
        DateCenter.Companion.getCurrentLight().a(Integer.valueOf(progress));
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }
}

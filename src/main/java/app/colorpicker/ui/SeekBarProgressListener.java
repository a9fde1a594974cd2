package app.colorpicker.ui;

import app.ble.DateCenter;

import com.xw.repo.BubbleSeekBar;

/**
 * Stores the seek bar's progress as the current light value; the other callbacks are deliberately
 * empty.
 */
public final class SeekBarProgressListener implements BubbleSeekBar.c_2 {

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float f, boolean z) {
        DateCenter.Companion.getCurrentLight().a(Integer.valueOf(progress));
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float f, boolean z) {
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float f) {
    }
}

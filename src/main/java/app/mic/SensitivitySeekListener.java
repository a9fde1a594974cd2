/*
 * Passes every progress change of the sensitivity seek bar to DateCenter's microphone filter
 * value, which MicSampleTimer reads as its threshold; the action-up and final callbacks do
 * nothing.
 */
package app.mic;

import app.ble.DateCenter;

import com.xw.repo.BubbleSeekBar;

public final class SensitivitySeekListener implements BubbleSeekBar.OnProgressChangedListener {
    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float f) {
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
        DateCenter.Companion.getMicrophoneFilterValue().a(Integer.valueOf(i));
    }
}

/*
 * Passes every speed-bar progress change, whether made by the user or set in code, to DateCenter's
 * voice-speed entry as an Integer. The action-up and finally callbacks do nothing.
 */
package app.voice;

import app.ble.DateCenter;

import com.xw.repo.BubbleSeekBar;

public final class SpeedProgressListener implements BubbleSeekBar.OnProgressChangedListener {
    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Only the int progress is passed; progressFloat and fromUser are not used.
        DateCenter.Companion.getVoiceSpeed().a(Integer.valueOf(progress));
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }
}

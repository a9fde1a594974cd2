/*
 * Seek bar listener that boxes every progress value and passes it to the object returned by
 * DateCenter's getVoidSoundSensitivity. It does this whether or not the change came from the user.
 * The action-up and final callbacks do nothing.
 */
package app.voice;

import app.ble.DateCenter;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarChangeListener implements BubbleSeekBar.OnProgressChangedListener {

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        DateCenter.Companion.getVoidSoundSensitivity().a(Integer.valueOf(progress));
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }
}

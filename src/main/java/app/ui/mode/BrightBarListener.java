/*
 * Copies each progress change reported by the seek bar it is set on into DateCenter's
 * current-light value. The action-up and finally callbacks do nothing.
 */
package app.ui.mode;

import app.ble.DateCenter;

import com.xw.repo.BubbleSeekBar;

public final class BrightBarListener implements BubbleSeekBar.OnProgressChangedListener {
   @Override
   public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
      // Observers of the current light, such as BrightnessObserver, react to this value.
      DateCenter.Companion.getCurrentLight().setValue(Integer.valueOf(progress));
   }

   @Override
   public void getProgressOnActionUp(BubbleSeekBar seekBar, int progress, float progressFloat) {
   }

   @Override
   public void getProgressOnFinally(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
   }
}

/*
 * Copies each progress change reported by the speed seek bar into DateCenter's mode speed. The
 * action-up and finally callbacks do nothing.
 */
package app.ui.mode;

import app.ble.DateCenter;

import com.xw.repo.BubbleSeekBar;

public final class SpeedBarListener implements BubbleSeekBar.OnProgressChangedListener {
   @Override
   public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
      // SpeedObserver reacts to this value by updating the speed label and the device.
      DateCenter.Companion.getModeSpeed().setValue(Integer.valueOf(progress));
   }

   @Override
   public void getProgressOnActionUp(BubbleSeekBar seekBar, int progress, float progressFloat) {
   }

   @Override
   public void getProgressOnFinally(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
   }
}

/*
 * Sends each non-null mode value to the device together with the stored speed. The single
 * stateless instance is shared, and ModeFragment binds it to DateCenter's mode value.
 */
package app.ui.mode;

import androidx.lifecycle.Observer;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

public final class ModeObserver implements Observer<Integer> {
   public static final ModeObserver INSTANCE;
   static {
      ModeObserver observer = new ModeObserver();
      INSTANCE = observer;
   }

   @Override
   public final void onChanged(Integer it) {
      if(it != null) {
         int mode = it.intValue();
         DeviceHelper.Companion helper = DeviceHelper.Companion;
         Integer speed = (Integer)DateCenter.Companion.getModeSpeed().getValue();
         int speedValue;
         if(speed == null) {
            // Unset speed is sent as 5, the same default the fragment uses.
            speedValue = 5;
         } else {
            speedValue = speed.intValue();
         }

         // SpeedObserver makes the same call when the speed changes, so a change to either value
         // resends the pair.
         helper.setModeSpeed(0, mode, speedValue);
      }

   }
}

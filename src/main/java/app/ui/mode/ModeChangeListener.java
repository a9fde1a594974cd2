/*
 * Stores each value chosen on the mode picker in DateCenter's mode value, where ModeObserver picks
 * it up.
 */
package app.ui.mode;

import app.ble.DateCenter;

import com.shawnlin.numberpicker.NumberPicker;

public final class ModeChangeListener implements NumberPicker.OnValueChangeListener {
   /**
    * Holds no state, so the one shared instance serves every picker it is set on.
    */
   public static final ModeChangeListener INSTANCE;
   static {
      ModeChangeListener listener = new ModeChangeListener();
      INSTANCE = listener;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      DateCenter.Companion.getModeValue().setValue(Integer.valueOf(newVal));
   }
}

/*
 * Reacts to each non-null mode speed. It shows the speed in the speed label and sends the stored
 * mode with that speed to the device. Unlike BrightnessObserver, it leaves the speed bar where it
 * is.
 */
package app.ui.mode;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SpeedObserver implements Observer<Integer> {
   public final ModeFragment fragment;

   public SpeedObserver(ModeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Integer it) {
      if(it != null) {
         int speed = it.intValue();
         TextView label = (TextView)this.fragment.findCachedViewById(ResourceIds.tvSpeed);
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Object[] args = new Object[]{this.fragment.getString(R.string.speed), Integer.valueOf(speed)};
         // Joins the localized label and the number with no separator, so speed 7 shows as the
         // label text followed directly by 7.
         String text = String.format("%s%d", Arrays.copyOf(args, args.length));
         Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
         label.setText(text);
         DeviceHelper.Companion helper = DeviceHelper.Companion;
         Integer mode = (Integer)DateCenter.Companion.getModeValue().getValue();
         int modeValue;
         // An unset mode is sent as 1, the first picker value. This matches the default
         // ModeFragment uses.
         if(mode == null) {
            modeValue = 1;
         } else {
            modeValue = mode.intValue();
         }

         helper.setModeSpeed(0, modeValue, speed);
      }

   }
}

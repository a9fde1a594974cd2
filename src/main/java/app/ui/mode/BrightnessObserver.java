/*
 * Reacts to each new non-null current-light value in three steps. It shows the value in the
 * brightness label, sends the stored brightness to the device through DeviceHelper, and moves the
 * brightness seek bar to the value if the bar shows something else. ModeFragment binds it with
 * itself as lifecycle owner, so it runs only while that fragment is active.
 */
package app.ui.mode;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class BrightnessObserver implements Observer<Integer> {
   public final ModeFragment fragment;

   public BrightnessObserver(ModeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Integer it) {
      if(it != null) {
         int brightness = it.intValue();
         TextView label = (TextView)this.fragment.findCachedViewById(ResourceIds.tvBright);
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Object[] args = new Object[]{this.fragment.getString(R.string.luminance), Integer.valueOf(brightness)};
         // Joins the localized label and the number with no separator, so brightness 42 shows as
         // the label text followed directly by 42.
         String text = String.format("%s%d", Arrays.copyOf(args, args.length));
         Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
         label.setText(text);
         DeviceHelper.Companion helper = DeviceHelper.Companion;
         // The value sent is read back from DateCenter rather than taken from the argument. An
         // unset value is sent as 0.
         Integer light = (Integer)DateCenter.Companion.getCurrentLight().getValue();
         int lightValue;
         if(light == null) {
            lightValue = 0;
         } else {
            lightValue = light.intValue();
         }

         helper.setBrightness(lightValue);
         BubbleSeekBar bar = (BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekBar);
         Intrinsics.checkExpressionValueIsNotNull(bar, "seekBar");
         // The bar is only moved when it differs, so a change that came from dragging the bar is
         // not set on the bar again.
         if(bar.getProgress() != brightness) {
            ((BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekBar)).setProgress(brightness);
         }
      }

   }
}

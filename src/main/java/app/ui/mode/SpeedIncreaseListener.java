/*
 * Steps the speed seek bar up by one on each click. It reads and writes the bar through the
 * fragment's view cache.
 */
package app.ui.mode;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedIncreaseListener implements View.OnClickListener {
   public final ModeFragment fragment;

   public SpeedIncreaseListener(ModeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      BubbleSeekBar bar = (BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekSpeedBar);
      BubbleSeekBar current = (BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekSpeedBar);
      Intrinsics.checkExpressionValueIsNotNull(current, "seekSpeedBar");
      float progress = current.getProgress() + 1.0F;
      // Caps the value at 10, a lower cap than the brightness buttons use. Speed 9 gives 10, and
      // speed 10 gives 11, which is cut back to 10.
      if(progress > 10.0F) {
         progress = 10.0F;
      }

      bar.setProgress(progress);
   }
}

/*
 * Steps the brightness seek bar up by one on each click. It reads and writes the bar through the
 * fragment's view cache.
 */
package app.ui.mode;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class BrightIncreaseListener implements View.OnClickListener {
   public final ModeFragment fragment;

   public BrightIncreaseListener(ModeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      BubbleSeekBar bar = (BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekBar);
      BubbleSeekBar current = (BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekBar);
      Intrinsics.checkExpressionValueIsNotNull(current, "seekBar");
      float progress = current.getProgress() + 1.0F;
      // Caps the value at 100: progress 99 gives 100, and progress 100 gives 101, which is cut
      // back to 100. Repeated clicks therefore rest at the top.
      if(progress > 100.0F) {
         progress = 100.0F;
      }

      bar.setProgress(progress);
   }
}

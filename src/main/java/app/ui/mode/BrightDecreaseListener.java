/*
 * Steps the brightness seek bar down by one on each click. It reads and writes the bar through the
 * fragment's view cache.
 */
package app.ui.mode;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class BrightDecreaseListener implements View.OnClickListener {
   public final ModeFragment fragment;

   public BrightDecreaseListener(ModeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      BubbleSeekBar bar = (BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekBar);
      BubbleSeekBar current = (BubbleSeekBar)this.fragment.findCachedViewById(ResourceIds.seekBar);
      // Both lookups return the same cached view, so checking one of them covers the bar that is
      // then set.
      Intrinsics.checkExpressionValueIsNotNull(current, "seekBar");
      float progress = current.getProgress() - 1.0F;
      // Keeps the floor at 1: progress 1 gives 0, which is raised back to 1, so repeated clicks
      // stop at 1 rather than reaching 0.
      if(progress <= 0.0F) {
         progress = 1.0F;
      }

      bar.setProgress(progress);
   }
}

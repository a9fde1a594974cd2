package app.ui.device;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import d.c.a.a.a.h_2;
import d.c.a.a.a.c.f_2;

/**
 * Shared stateless long-click handler; it only logs the position.
 */
public final class LogPositionLongClickListener implements f_2 {
  public static final LogPositionLongClickListener INSTANCE = new LogPositionLongClickListener();

  public LogPositionLongClickListener() {
  }

  @Override
  public final boolean a(h_2<Object, BaseViewHolder> adapter, View view, int position) {
    Log.i("", "position" + position);
    // Returning true consumes the long click, so no further click handling runs for it.
    return true;
  }
}

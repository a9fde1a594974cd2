/*
 * Long-press handler for row child views that writes the row's adapter position to the info log
 * under an empty tag. It returns true, so the long press counts as consumed and is not passed on.
 */
package app.ui.device;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

public final class LogPositionLongClickListener implements OnItemChildLongClickListener {
  public static final LogPositionLongClickListener INSTANCE = new LogPositionLongClickListener();

  public LogPositionLongClickListener() {
  }

  @Override
  public final boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    Log.i("", "position" + position);
    return true;
  }
}

/*
 * Moves a group one step up or down when a row's sort button is tapped. The tapped adapter
 * position is mapped to an index in DateCenter's group list. The element is swapped with its
 * neighbour through ListUtils.swap, and the same list is then handed back through
 * getGroups().a(...). One shared INSTANCE without state serves every adapter.
 */
package app.device.group;

import android.view.View;

import app.ble.DateCenter;
import app.util.ListUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.leguangqi.smartled.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public final class SortItemChildClickListener implements OnItemChildClickListener {
  public static final SortItemChildClickListener INSTANCE = new SortItemChildClickListener();

  public SortItemChildClickListener() {
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
    // the first group is not listed, so the list index is one past the adapter position
    int position = i + 1;
    if (view.getId() == R.id.ibtSortUp) {
      // Index 1 is the topmost listed group, so it cannot move up. Swapping it with index 0 would
      // move the unlisted first group.
      if (position <= 1) {
        return;
      }
      ListUtils.swap(position, position - 1, (List) DateCenter.Companion.getGroups().a());
      // The swap changed the list in place, so the very same object is passed back.
      DateCenter.Companion.getGroups().a(DateCenter.Companion.getGroups().a());
      return;
    }
    if (view.getId() == R.id.ibtSortDown) {
      ArrayList arrayList = (ArrayList) DateCenter.Companion.getGroups().a();
      Integer lastIndex = arrayList != null ? Integer.valueOf(arrayList.size() - 1) : null;
      // The last index cannot move down. For example, with 5 groups, index 4 returns early, while
      // index 3 swaps with 4.
      if (position >= lastIndex.intValue()) {
        return;
      }
      ListUtils.swap(position, position + 1, (List) DateCenter.Companion.getGroups().a());
      DateCenter.Companion.getGroups().a(DateCenter.Companion.getGroups().a());
    }
  }
}

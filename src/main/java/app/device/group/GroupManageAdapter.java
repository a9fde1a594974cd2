/*
 * Binds DeviceGroup rows for the group-management list, showing each group's title and member
 * count. The editMode flag picks between two row layouts. When it is set, rows show an arrow; when
 * it is cleared, rows show up and down sort buttons instead, with up hidden on the first row and
 * down hidden on the last. setEditMode flips the flag and rebinds every row so the change shows at
 * once.
 */
package app.device.group;

import android.view.View;

import app.ble.DeviceGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.leguangqi.smartled.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GroupManageAdapter extends BaseQuickAdapter<DeviceGroup, BaseViewHolder> {
  /**
   * Starts true, so rows show the arrow until setEditMode(false) is called.
   */
  public boolean editMode = true;

  public GroupManageAdapter(List<DeviceGroup> list) {
    super(R.layout.item_device_group_manage, list);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, DeviceGroup group) {
    baseViewHolder.setText(R.id.tvName, group.getTitle());
    if (this.editMode) {
      baseViewHolder.getView(R.id.ivArrow).setVisibility(View.VISIBLE);
      baseViewHolder.getView(R.id.ibtSortUp).setVisibility(View.GONE);
      baseViewHolder.getView(R.id.ibtSortDown).setVisibility(View.GONE);
    } else {
      baseViewHolder.getView(R.id.ivArrow).setVisibility(View.GONE);
      baseViewHolder.getView(R.id.ibtSortUp).setVisibility(View.VISIBLE);
      baseViewHolder.getView(R.id.ibtSortDown).setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE keeps the button's layout space. For example, with 3 rows, row
      // 0 hides up and row 2 hides down, while row 1 shows both.
      if (baseViewHolder.getAdapterPosition() == 0) {
        baseViewHolder.getView(R.id.ibtSortUp).setVisibility(View.INVISIBLE);
      }
      if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
        baseViewHolder.getView(R.id.ibtSortDown).setVisibility(View.INVISIBLE);
      }
    }
    // The count text is the number of children joined directly to the deviceCount string resource;
    // for example, 3 children gives "3" followed by that string.
    baseViewHolder.setText(R.id.tvCount, group.getChildren().size() + baseViewHolder.itemView.getContext().getString(R.string.deviceCount));
  }

  public void setEditMode(boolean z) {
    this.editMode = z;
    // Rebinding all rows is needed because convert reads editMode only when a row is bound.
    notifyItemRangeChanged(0, getItemCount());
  }
}

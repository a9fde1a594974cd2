/*
 * Lists DeviceItems on a group's setting screen, drawing each row's name, MAC and a selection
 * circle. setDevice stores the group and rebuilds selectedMacs from the getName values of its
 * children. convert then marks a row selected when its own getName value is in that set.
 */
package app.device.group.setting;

import android.widget.ImageView;

import app.ble.DeviceGroup;
import app.ble.DeviceItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.leguangqi.smartled.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.LinkedHashSet;
import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<DeviceItem, BaseViewHolder> {
  public DeviceGroup device;
  /**
   * Insertion-ordered set in which duplicate names collapse into one entry.
   */
  public LinkedHashSet<String> selectedMacs = new LinkedHashSet<>();

  public GroupMemberAdapter(List<DeviceItem> list) {
    super(R.layout.item_device_group_setting, list);
  }

  public void setDevice(DeviceGroup deviceGroup) {
    this.device = deviceGroup;
    // Cleared first so that entries from a previously set group don't stay selected.
    this.selectedMacs.clear();
    for (BaseNode member : deviceGroup.getChildren()) {
      // Every child is cast to DeviceItem, so a child of another BaseNode type throws
      // ClassCastException here.
      this.selectedMacs.add(((DeviceItem) member).getName());
    }
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, DeviceItem deviceItem) {
    baseViewHolder.setText(R.id.tvName, deviceItem.getName());
    baseViewHolder.setText(R.id.tvMac, deviceItem.getMac());
    ImageView ivSelect = (ImageView) baseViewHolder.getView(R.id.ivSelect);
    ivSelect.setImageResource(this.selectedMacs.contains(deviceItem.getName()) ? R.drawable.ic_circle_choice_selected : R.drawable.ic_circle_choice_normal);
  }
}

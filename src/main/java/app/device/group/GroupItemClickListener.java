/*
 * Item-click handler for the group list that forwards the tapped row's adapter position,
 * unchanged, to GroupSettingActivity.launcher.start together with the owning activity.
 */
package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;
import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class GroupItemClickListener implements OnItemClickListener {
  public final GroupManageActivity activity;

  public GroupItemClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The activity serves as the starting context, and the launcher receives only the row index,
    // not the DeviceGroup object itself.
    GroupSettingActivity.launcher.start(activity, position);
  }
}

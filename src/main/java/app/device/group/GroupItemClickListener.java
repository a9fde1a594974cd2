package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;
import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

import d.c.a.a.a.h_2;
import d.c.a.a.a.c.g_2;

public final class GroupItemClickListener implements g_2 {
  public final GroupManageActivity activity;

  public GroupItemClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  /**
   * The adapter position is passed on unchanged as the position for the settings screen.
   */
  @Override
  public final void a(h_2<?, ?> adapter, View view, int position) {
    GroupSettingActivity.launcher.start(activity, position);
  }
}

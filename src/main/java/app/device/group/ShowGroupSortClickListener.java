package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

public final class ShowGroupSortClickListener implements View.OnClickListener {
  public final GroupManageActivity activity;

  public ShowGroupSortClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onClick(View it) {
    // Despite the class name, this switches the group screen into manage mode.
    activity.showManageMode();
  }
}

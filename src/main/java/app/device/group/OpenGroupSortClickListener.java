package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

public final class OpenGroupSortClickListener implements View.OnClickListener {
  public final GroupManageActivity activity;

  public OpenGroupSortClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onClick(View it) {
    // Switches the group screen back into manage mode.
    activity.showManageMode();
  }
}

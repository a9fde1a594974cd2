/*
 * Click handler that opens ChangeNameActivity through its launcher's startAdd, passing the
 * GroupManageActivity it holds as the starting context. Unlike the edit path, it passes no group
 * position.
 */
package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;
import cn.jalvilin.lanya.ui.device.group.changeName.ChangeNameActivity;

public final class OpenRenameGroupClickListener implements View.OnClickListener {
  public final GroupManageActivity activity;

  public OpenRenameGroupClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onClick(View it) {
    ChangeNameActivity.launcher.startAdd(activity);
  }
}

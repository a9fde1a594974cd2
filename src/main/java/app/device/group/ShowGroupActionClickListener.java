/*
 * Click handler that calls showSortMode on the GroupManageActivity it was given, each time the
 * view is clicked.
 */
package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

public final class ShowGroupActionClickListener implements View.OnClickListener {
  public final GroupManageActivity activity;

  public ShowGroupActionClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onClick(View it) {
    activity.showSortMode();
  }
}

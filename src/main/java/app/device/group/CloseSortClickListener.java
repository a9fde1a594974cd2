/*
 * Click handler that calls showManageMode on the GroupManageActivity passed to its constructor
 * each time the view is clicked.
 */
package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

public final class CloseSortClickListener implements View.OnClickListener {
  public final GroupManageActivity activity;

  public CloseSortClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onClick(View it) {
    activity.showManageMode();
  }
}

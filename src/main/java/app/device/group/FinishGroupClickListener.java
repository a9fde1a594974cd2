/*
 * Click handler that closes the GroupManageActivity passed to its constructor by calling finish on
 * it whenever the view is clicked.
 */
package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

public final class FinishGroupClickListener implements View.OnClickListener {
  public final GroupManageActivity activity;

  public FinishGroupClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onClick(View it) {
    activity.finish();
  }
}

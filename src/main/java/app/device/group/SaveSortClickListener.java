/*
 * Click handler that calls showManageMode on its GroupManageActivity. The list order itself is
 * changed by SortItemChildClickListener as sort buttons are tapped, not here.
 */
package app.device.group;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

public final class SaveSortClickListener implements View.OnClickListener {
  public final GroupManageActivity activity;

  public SaveSortClickListener(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void onClick(View it) {
    activity.showManageMode();
  }
}

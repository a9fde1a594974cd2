/*
 * Click handler that closes the GroupSettingActivity passed to its constructor by calling finish
 * on it each time the view is clicked.
 */
package app.device.group.setting;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

public final class FinishSettingClickListener implements View.OnClickListener {
  public final GroupSettingActivity activity;

  public FinishSettingClickListener(GroupSettingActivity groupSettingActivity) {
    this.activity = groupSettingActivity;
  }

  @Override
  public final void onClick(View it) {
    activity.finish();
  }
}

/*
 * Click handler that opens ChangeNameActivity through launcher.startEdit, passing the setting
 * activity and the position of the group it shows, so that the rename targets that group.
 */
package app.device.group.setting;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.changeName.ChangeNameActivity;
import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

public final class RenameGroupClickListener implements View.OnClickListener {
  public final GroupSettingActivity activity;

  public RenameGroupClickListener(GroupSettingActivity groupSettingActivity) {
    this.activity = groupSettingActivity;
  }

  @Override
  public final void onClick(View it) {
    ChangeNameActivity.launcher.startEdit(this.activity, this.activity.getPosition());
  }
}

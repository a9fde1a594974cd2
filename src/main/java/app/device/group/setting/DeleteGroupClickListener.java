/*
 * Asks for confirmation before a group is deleted. Each click builds and shows an AlertDialog
 * whose title and message come from string resources. Cancel has no listener and only closes the
 * dialog. Confirm hands off to ConfirmDeleteGroupListener, which reaches the activity through this
 * listener's public field.
 */
package app.device.group.setting;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

import com.leguangqi.smartled.R;

public final class DeleteGroupClickListener implements View.OnClickListener {
  public final GroupSettingActivity activity;

  public DeleteGroupClickListener(GroupSettingActivity groupSettingActivity) {
    this.activity = groupSettingActivity;
  }

  @Override
  public final void onClick(View it) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(activity.getString(R.string.deleteGroupDialogTitle));
    builder.setMessage(activity.getString(R.string.deleteGroupDialogContent));
    builder.setNegativeButton(R.string.cancel, null);
    builder.setPositiveButton(R.string.confirm, new ConfirmDeleteGroupListener(this));
    builder.show();
  }
}

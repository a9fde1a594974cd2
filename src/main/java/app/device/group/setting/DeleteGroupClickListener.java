package app.device.group.setting;

import android.view.View;

import b.b.a.l;

import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

import com.leguangqi.smartled.R;

/**
 * Asks for confirmation before deleting; a cancel has no listener, so it only closes the dialog.
 */
public final class DeleteGroupClickListener implements View.OnClickListener {
  public final GroupSettingActivity activity;

  public DeleteGroupClickListener(GroupSettingActivity groupSettingActivity) {
    this.activity = groupSettingActivity;
  }

  @Override
  public final void onClick(View it) {
    l.a_2 builder = new l.a_2(activity);
    builder.b(activity.getString(R.string.deleteGroupDialogTitle));
    builder.a(activity.getString(R.string.deleteGroupDialogContent));
    builder.a(R.string.cancel, null);
    builder.b(R.string.confirm, new ConfirmDeleteGroupListener(this));
    builder.c();
  }
}

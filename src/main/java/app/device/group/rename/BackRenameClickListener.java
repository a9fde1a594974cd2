/*
 * Click handler that closes the ChangeNameActivity it holds by calling finish, with no further
 * handling in this class.
 */
package app.device.group.rename;

import android.view.View;

import cn.jalvilin.lanya.ui.device.group.changeName.ChangeNameActivity;

public final class BackRenameClickListener implements View.OnClickListener {
  public final ChangeNameActivity activity;

  public BackRenameClickListener(ChangeNameActivity changeNameActivity) {
    this.activity = changeNameActivity;
  }

  @Override
  public final void onClick(View it) {
    activity.finish();
  }
}

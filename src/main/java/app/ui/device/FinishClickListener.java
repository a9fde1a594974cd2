/*
 * Click handler that closes the DeviceManageActivity given to its constructor by calling finish on
 * it on every click.
 */
package app.ui.device;

import android.view.View;

import cn.jalvilin.lanya.ui.device.DeviceManageActivity;

public final class FinishClickListener implements View.OnClickListener {
  public final DeviceManageActivity activity;

  public FinishClickListener(DeviceManageActivity deviceManageActivity) {
    this.activity = deviceManageActivity;
  }

  @Override
  public final void onClick(View it) {
    activity.finish();
  }
}

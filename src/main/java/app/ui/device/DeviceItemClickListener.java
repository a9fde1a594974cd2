package app.ui.device;

import android.view.View;

import cn.jalvilin.lanya.ui.device.DeviceManageActivity;

import d.c.a.a.a.a_2;
import d.c.a.a.a.h_2;
import d.c.a.a.a.c.g_2;

public final class DeviceItemClickListener implements g_2 {
  public final DeviceManageActivity activity;

  public DeviceItemClickListener(DeviceManageActivity deviceManageActivity) {
    this.activity = deviceManageActivity;
  }

  /**
   * Only acts when the adapter reports 0 for this position, then refreshes the whole list so the
   * change shows.
   */
  @Override
  public final void a(h_2<?, ?> adapter, View view, int position) {
    if (this.activity.getManageAdapter().b(position) == 0) {
      a_2.a(this.activity.getManageAdapter(), position, false, false, null, 14, null);
      this.activity.getManageAdapter().d();
    }
  }
}

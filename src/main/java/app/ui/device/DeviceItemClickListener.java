/*
 * Toggles a row on the device-management list. When the tapped row's view type is 0, the
 * activity's manage adapter expands or collapses it and the whole list is then refreshed. Taps on
 * rows of any other type do nothing.
 */
package app.ui.device;

import android.view.View;

import cn.jalvilin.lanya.ui.device.DeviceManageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DeviceItemClickListener implements OnItemClickListener {
  public final DeviceManageActivity activity;

  public DeviceItemClickListener(DeviceManageActivity deviceManageActivity) {
    this.activity = deviceManageActivity;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    if (this.activity.getManageAdapter().getItemViewType(position) == 0) {
      this.activity.getManageAdapter().expandOrCollapse(position);
      this.activity.getManageAdapter().notifyDataSetChanged();
    }
  }
}

/*
 * Refreshes the setting screen when a(...) receives the group list. If the activity's position is
 * within the list, the title view shows that group's title, the member adapter is given that
 * group, and all rows are rebound.
 */
package app.device.group.setting;

import android.widget.TextView;

import b.m.u;

import app.ble.DeviceGroup;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

import java.util.ArrayList;

public final class SelectedDeviceObserver<T> implements u<ArrayList<DeviceGroup>> {
  public final GroupSettingActivity activity;

  public SelectedDeviceObserver(GroupSettingActivity groupSettingActivity) {
    this.activity = groupSettingActivity;
  }

  @Override
  public final void a(ArrayList<DeviceGroup> arrayList) {
    // A position past the end, for example 3 in a list of 3, leaves the screen unchanged.
    if (arrayList.size() > activity.getPosition()) {
      ((TextView) activity._$_findCachedViewById(ResourceIds.tvName)).setText(arrayList.get(activity.getPosition()).getTitle());
      activity.getAdapter().setDevice(arrayList.get(activity.getPosition()));
      // Rebinding is needed because setDevice only changes selectedMacs and does not notify the
      // adapter.
      activity.getAdapter().notifyItemRangeChanged(0, activity.getAdapter().getItemCount());
    }
  }
}

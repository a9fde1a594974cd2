/*
 * Refills the GroupManageActivity's list adapter whenever a(...) receives a list of groups. The
 * adapter data is cleared, every group after index 0 is appended, and one full refresh is
 * requested.
 */
package app.device.group;

import b.m.u;

import app.ble.DeviceGroup;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

import java.util.ArrayList;

public final class GroupListObserver<T> implements u<ArrayList<DeviceGroup>> {
  public final GroupManageActivity activity;

  public GroupListObserver(GroupManageActivity groupManageActivity) {
    this.activity = groupManageActivity;
  }

  @Override
  public final void a(ArrayList<DeviceGroup> arrayList) {
    activity.getDeviceManageAdapter().getData().clear();
    // i tracks the list index so the element at index 0 can be skipped. An empty or single-item
    // list leaves the adapter empty.
    int i = 0;
    // the first group is not listed
    for (DeviceGroup t : arrayList) {
      if (i > 0) {
        activity.getDeviceManageAdapter().addData(t);
      }
      i++;
    }
    // A single refresh follows the bulk change; for example, a list of 4 groups ends as 3 rows.
    activity.getDeviceManageAdapter().notifyDataSetChanged();
  }
}

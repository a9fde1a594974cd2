/*
 * Replaces the setting screen's adapter contents with the devices passed to a(...). The adapter's
 * data list is cleared, filled with the map's values in the map's insertion order, and the whole
 * list is refreshed.
 */
package app.device.group.setting;

import b.m.u;

import app.ble.DeviceItem;

import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class GroupMembersObserver<T> implements u<LinkedHashMap<String, DeviceItem>> {
  public final GroupSettingActivity activity;

  public GroupMembersObserver(GroupSettingActivity groupSettingActivity) {
    this.activity = groupSettingActivity;
  }

  @Override
  public final void a(LinkedHashMap<String, DeviceItem> linkedHashMap) {
    // The adapter's own list is edited in place, so no new list is set on the adapter.
    activity.getAdapter().getData().clear();

    List<DeviceItem> list = activity.getAdapter().getData();
    Collection<DeviceItem> values = linkedHashMap.values();
    list.addAll(values);
    activity.getAdapter().notifyDataSetChanged();
  }
}

/*
 * Receives a group list through a(...) and replaces the manage activity's adapter contents: it
 * clears the adapter's data list in place, appends the new groups and then refreshes every row.
 */
package app.ui.device;

import app.ble.DeviceGroup;
import cn.jalvilin.lanya.ui.device.DeviceManageActivity;

import java.util.ArrayList;

public final class DeviceManageObserver<T> implements b.m.u<ArrayList<DeviceGroup>> {
    public final DeviceManageActivity activity;

    public DeviceManageObserver(DeviceManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList<DeviceGroup> groups) {
        activity.getManageAdapter().getData().clear();
        activity.getManageAdapter().addData(groups);
        activity.getManageAdapter().notifyDataSetChanged();
    }
}

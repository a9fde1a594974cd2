/*
 * Receives a device map through a(...), refills the activity's device adapter with the map's
 * values, and then tells the adapter that all of its data has changed.
 */
package app.ui.device;

import app.ble.DeviceItem;
import cn.jalvilin.lanya.ui.device.DeviceActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DeviceActivityObserver<T> implements b.m.u<LinkedHashMap<String, DeviceItem>> {
    public final DeviceActivity activity;

    public DeviceActivityObserver(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(LinkedHashMap<String, DeviceItem> devices) {
        // The values are copied into a new ArrayList in the map's insertion order, so the
        // adapter's list is separate from the map.
        activity.getDeviceAdapter().setItems(new ArrayList<DeviceItem>(devices != null ? devices.values() : null));
        activity.getDeviceAdapter().notifyDataSetChanged();
    }
}

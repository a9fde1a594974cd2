/*
 * Shows on the device button how many devices are both selected and connected, and leaves the
 * label empty when there are none.
 */
package app.main;

import android.widget.Button;

import b.m.u;

import app.ble.DeviceItem;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.main.MainActivity;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class DeviceCountObserver<T> implements u<LinkedHashMap<String, DeviceItem>> {
    public final MainActivity activity;

    public DeviceCountObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(LinkedHashMap<String, DeviceItem> linkedHashMap) {
        // Counts entries that are both selected and connected; a null map or value collection
        // counts as 0. Example: with three devices, two selected and connected and one selected
        // but not connected, the button shows 2.
        int i = 0;
        if (linkedHashMap != null) {
            Collection<DeviceItem> values = linkedHashMap.values();
            if (values != null) {
                for (DeviceItem deviceItem : values) {
                    if (deviceItem.isSelected() && deviceItem.isConnected()) {
                        i++;
                    }
                }
            }
        }
        Button button;
        String str;
        // A count of zero gives an empty label rather than the text 0.
        if (i > 0) {
            button = (Button) this.activity._$_findCachedViewById(ResourceIds.btnDevice);
            str = String.valueOf(i);
        } else {
            button = (Button) this.activity._$_findCachedViewById(ResourceIds.btnDevice);
            str = "";
        }
        button.setText(str);
    }
}

/*
 * Implementation of u over a device map whose a(...) rebuilds the first group's children from the
 * devices held in DateCenter. It then passes the same groups list back through getGroups().a(...).
 */
package app.ble;

import b.m.t;
import b.m.u;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class DeviceGroupObserver<T> implements u<LinkedHashMap<String, DeviceItem>> {

    /**
     * One shared instance serves every caller, since the class keeps no state of its own.
     */
    public static final DeviceGroupObserver instance = new DeviceGroupObserver<>();

    // refills the first group with all known devices
    @Override
    public final void a(LinkedHashMap<String, DeviceItem> it) {
        DeviceGroup deviceGroup = null;
        ArrayList<DeviceGroup> groups = (ArrayList) DateCenter.Companion.getGroups().a();
        if (groups != null) {
            deviceGroup = groups.get(0);
        }

        // A null groups value throws here, and an empty groups list has already thrown at get(0).
        if (deviceGroup == null) {
            throw new NullPointerException();
        }

        // The children are cleared first so that repeated calls do not add the same devices twice.
        ArrayList<BaseNode> children = deviceGroup.getChildNode();
        if (children != null) {
            children.clear();
        }

        ArrayList<BaseNode> nodes = deviceGroup.getChildNode();
        if (nodes != null) {
            t devices = DateCenter.Companion.getDevices();
            LinkedHashMap deviceMap;
            Collection values;
            // The argument it is not used: devices are read from DateCenter again, and a null at
            // any step adds nothing.
            if (devices == null || (deviceMap = (LinkedHashMap) devices.a()) == null || (values = deviceMap.values()) == null) {
                values = new ArrayList<>();
            }
            nodes.addAll(values);
        }
        DateCenter.Companion.getGroups().a(DateCenter.Companion.getGroups().a());
    }
}

/*
 * List node for one BLE device. It holds the device object, two strings named name and mac, and
 * connected, pending and selected flags. Children stay null unless assigned.
 */
package app.ble;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;

public final class DeviceItem extends BaseNode {
    /**
     * Stays null until setDevice is called.
     */
    public BleDevice device;
    /**
     * Both strings start empty rather than null.
     */
    public String name = "";
    public String mac = "";
    public boolean connected;
    /**
     * Has a setter but no getter, so it is read through the public field.
     */
    public boolean pending;
    public final BleDevice getDevice(){
        return this.device;
    }
    public final void setDevice(BleDevice device) {
        this.device = device;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getMac() {
        return this.mac;
    }

    public final void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Only calls setMac, so the mac field changes and name stays as it was.
     */
    public final void rename(String mac) {
        setMac(mac);
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Left null unless set elsewhere, so getChildNode() can return null.
     */
    public ArrayList<BaseNode> children;

    // child nodes of this item
    @Override
    public ArrayList<BaseNode> getChildNode() {
        return this.children;
    }

    public boolean selected;

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setPending(boolean pending){
        this.pending = pending;

    }
}

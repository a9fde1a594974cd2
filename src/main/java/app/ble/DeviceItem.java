package app.ble;

import java.util.ArrayList;

/**
 * Tree node for one scanned device. name and mac start empty rather than null.
 */
public final class DeviceItem extends d.c.a.a.a.b.a.b_2 {
    public d.d.a.c.c_2 device;
    public String name = "";
    public String mac = "";
    public boolean connected;
    public boolean pending;
    public final d.d.a.c.c_2 getDevice(){
        return this.device;
    }
    public final void setDevice(d.d.a.c.c_2 device) {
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

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Left null unless set elsewhere, so a() can return null.
     */
    public ArrayList<d.c.a.a.a.b.a.b_2> children;

    // child nodes of this item
    @Override
    public ArrayList<d.c.a.a.a.b.a.b_2> a() {
        return this.children;
    }

    public boolean selected;

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * pending has no getter here. It is read through the public field.
     */
    public final void setPending(boolean pending){
        this.pending = pending;

    }
}

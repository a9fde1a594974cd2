/*
 * Plain holder pairing a device name with a connected flag; name starts null and connected starts
 * false.
 */
package app.ble;

public final class DeviceInfo {
     public String name;
     public boolean connected;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    public final boolean isConnected() {
        return this.connected;
    }
}

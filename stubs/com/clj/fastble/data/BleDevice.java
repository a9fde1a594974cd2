// Stand-in for FastBle's com.clj.fastble.data.BleDevice (library not served here): a device by
// name and MAC address, as the stand-in BleManager reports it from the Bluetooth adapter.
package com.clj.fastble.data;

public class BleDevice {
    private final String name;
    private final String mac;

    /**
     * The library's BleDevice wraps a BluetoothDevice instead of taking these two strings.
     */
    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getKey() {
        return name + mac;
    }
}

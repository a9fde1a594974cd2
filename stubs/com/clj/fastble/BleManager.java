// Stand-in for FastBle's com.clj.fastble.BleManager (com.clj.fastble:FastBleLib): the library is
// not served here and there is no BLE radio or LED device. It works on the devices the Bluetooth
// adapter knows (bonded devices; Robolectric's ShadowBluetoothAdapter supplies them) and posts
// its callbacks on the main Looper like the real library. It sends no notification data itself.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Connected devices by MAC, with the callback given to connect(). */
    private final Map<String, BleGattCallback> connected = new LinkedHashMap<>();
    private BluetoothAdapter adapter;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : null;
    }

    private BluetoothAdapter adapter() {
        return adapter != null ? adapter : BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter a = adapter();
        return a != null && a.isEnabled();
    }

    private List<BleDevice> known() {
        List<BleDevice> list = new ArrayList<>();
        Set<BluetoothDevice> bonded = isBlueEnable() ? adapter().getBondedDevices() : null;
        if (bonded != null) {
            for (BluetoothDevice d : bonded) {
                list.add(new BleDevice(d.getName(), d.getAddress()));
            }
        }
        return list;
    }

    public void scan(BleScanCallback callback) {
        // All results arrive in one main-loop task. The library instead scans over the air and
        // reports devices as they are found.
        if (!isBlueEnable()) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        main.post(() -> {
            callback.onScanStarted(true);
            List<BleDevice> found = known();
            for (BleDevice d : found) {
                callback.onLeScan(d);
                callback.onScanning(d);
            }
            callback.onScanFinished(found);
        });
    }

    public void connect(String mac, BleGattCallback callback) {
        BleDevice device = null;
        for (BleDevice d : known()) {
            if (d.getMac().equalsIgnoreCase(mac)) device = d;
        }
        callback.onStartConnect();
        if (device == null) {
            BleDevice unknown = new BleDevice(null, mac);
            main.post(() -> callback.onConnectFail(unknown, new BleException(BleException.ERROR_CODE_OTHER,
                    isBlueEnable() ? "Device " + mac + " not found" : "Bluetooth not enable!")));
            return;
        }
        BleDevice dev = device;
        main.post(() -> {
            connected.put(dev.getMac(), callback);
            callback.onConnectSuccess(dev, null, 0);
        });
    }

    public boolean isConnected(BleDevice device) {
        return device != null && connected.containsKey(device.getMac());
    }

    public List<BluetoothGattService> getBluetoothGattServices(BleDevice device) {
        // This is always empty here. The library returns the services discovered on the connected
        // device.
        return Collections.emptyList();
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        boolean ok = isConnected(device) && data != null;
        main.post(() -> {
            // The write is reported as one packet of one. The library splits long data and reports
            // each packet.
            if (ok) callback.onWriteSuccess(1, 1, data);
            else callback.onWriteFailure(data == null
                    ? new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty")
                    : notConnected());
        });
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        boolean ok = isConnected(device);
        main.post(() -> {
            if (ok) callback.onNotifySuccess();
            else callback.onNotifyFailure(notConnected());
        });
    }

    public void disconnect(BleDevice device) {
        if (device == null) return;
        BleGattCallback callback = connected.remove(device.getMac());
        if (callback != null) main.post(() -> callback.onDisConnected(true, device, null, 0));
    }

    /** Like the real destroy(): drops every connection and its callbacks without reporting them. */
    public void destroy() {
        connected.clear();
        main.removeCallbacksAndMessages(null);
    }
}

package app.ble;

import android.content.Context;
import android.util.Log;

import app.util.StringUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import java.util.LinkedHashMap;
import java.util.List;

public final class BleScanCallback extends com.clj.fastble.callback.BleScanCallback {
    public final Context context;

    public BleScanCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
        Log.i("scan", "onScanning");
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        Log.i("scan", "onScanFinished");
    }

    @Override
    public void onScanStarted(boolean success) {
        Log.i("scan", "onScanStarted");
    }

    // keeps the device list up to date for matching lights found by the scan
    @Override
    public void onLeScan(BleDevice bleDevice) {
        // Accepts only devices whose name is "YX_LED fiber light" and whose key equals the name
        // followed by the address. The address is used as the map key.
        if ("YX_LED fiber light".equals(bleDevice.getName()) && (bleDevice.getName() + bleDevice.getMac()).equals(bleDevice.getKey())) {
            Object devices = DateCenter.Companion.getDevices().a();
            String mac = null;
            if (devices == null) {
                // The devices map must already exist, or the scan callback throws.
                throw new NullPointerException();
            }
            if (((LinkedHashMap) devices).containsKey(bleDevice.getMac())) {
                // For a known device, the item is updated and a connection started only when
                // it is not connected.
                if (!BleManager.getInstance().isConnected(bleDevice)) {
                    LinkedHashMap<String, DeviceItem> obj = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                    if (obj != null) {
                        DeviceItem item = obj.get(bleDevice.getMac());
                        if (item != null) {
                            item.setConnected(true);
                        }
                    }

                    LinkedHashMap<String, DeviceItem> obj2 = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                    if (obj2 != null) {
                        DeviceItem item = obj2.get(bleDevice.getMac());
                        if (item != null) {
                            item.setDevice(bleDevice);
                        }
                    }
                    DeviceHelper.Companion.connectDevice(bleDevice, this.context);
                }
                LinkedHashMap<String, DeviceItem> obj3 = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                if (obj3 != null) {
                    DeviceItem item = obj3.get(bleDevice.getMac());
                    if (item != null) {
                        mac = item.getMac();
                    }
                }

                // mac is null if the item vanished between lookups.
                StringUtils.print(mac);
            } else {
                DeviceItem deviceItem = new DeviceItem();
                deviceItem.setDevice(bleDevice);
                String deviceMac = bleDevice.getMac();
                // name is set to the address and mac to the label "LED Light".
                deviceItem.setName(deviceMac);
                deviceItem.setMac("LED Light");
                deviceItem.setConnected(true);
                LinkedHashMap<String, DeviceItem> obj4 = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                if (obj4 != null) {
                    obj4.put(bleDevice.getMac(), deviceItem);
                }
                // Setting the same map again notifies LiveData observers, such as
                // DeviceGroupObserver, about the new entry.
                DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
                DeviceHelper.Companion.connectDevice(bleDevice, this.context);
            }
        }
    }

}

package app.ble;

import android.content.Context;
import android.util.Log;

import app.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class BleScanCallback extends d.d.a.b.i_2 {
    public final Context context;

    public BleScanCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void a(d.d.a.c.c_2 bleDevice) {
        Log.i("scan", "onScanning");
    }

    @Override
    public void a(List<d.d.a.c.c_2> scanResultList) {
        Log.i("scan", "onScanFinished");
    }

    @Override
    public void a(boolean success) {
        Log.i("scan", "onScanStarted");
    }

    // keeps the device list up to date for matching lights found by the scan
    @Override
    public void b(d.d.a.c.c_2 bleDevice) {
        // Accepts only devices whose h() is "YX_LED fiber light" and whose f() equals h() followed
        // by g(). g() is used as the map key.
        if ("YX_LED fiber light".equals(bleDevice.h()) && (bleDevice.h() + bleDevice.g()).equals(bleDevice.f())) {
            Object devices = DateCenter.Companion.getDevices().a();
            String mac = null;
            if (devices == null) {
                // The devices map must already exist, or the scan callback throws.
                throw new NullPointerException();
            }
            if (((LinkedHashMap) devices).containsKey(bleDevice.g())) {
                // For a known device, the item is updated and a connection started only when
                // f(bleDevice) on the shared instance returns false.
                if (!d.d.a.a_2.e().f(bleDevice)) {
                    LinkedHashMap<String, DeviceItem> obj = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                    if (obj != null) {
                        DeviceItem item = obj.get(bleDevice.g());
                        if (item != null) {
                            item.setConnected(true);
                        }
                    }

                    LinkedHashMap<String, DeviceItem> obj2 = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                    if (obj2 != null) {
                        DeviceItem item = obj2.get(bleDevice.g());
                        if (item != null) {
                            item.setDevice(bleDevice);
                        }
                    }
                    DeviceHelper.Companion.connect(bleDevice, this.context);
                }
                LinkedHashMap<String, DeviceItem> obj3 = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                if (obj3 != null) {
                    DeviceItem item = obj3.get(bleDevice.g());
                    if (item != null) {
                        mac = item.getMac();
                    }
                }

                // mac is null if the item vanished between lookups.
                StringUtils.print(mac);
            } else {
                DeviceItem deviceItem = new DeviceItem();
                deviceItem.setDevice(bleDevice);
                String deviceMac = bleDevice.g();
                // name is set to g() and mac to "LED Light", as the code stands.
                deviceItem.setName(deviceMac);
                deviceItem.setMac("LED Light");
                deviceItem.setConnected(true);
                LinkedHashMap<String, DeviceItem> obj4 = (LinkedHashMap) DateCenter.Companion.getDevices().a();
                if (obj4 != null) {
                    obj4.put(bleDevice.g(), deviceItem);
                }
                // Setting the same map again notifies LiveData observers, such as
                // DeviceGroupObserver, about the new entry.
                DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
                DeviceHelper.Companion.connect(bleDevice, this.context);
            }
        }
    }

}

/*
 * Handles connection events from the FastBle library for one BLE device. On success it marks the
 * device's entry in DateCenter.devices as selected, shows a toast and logs each GATT service and
 * characteristic. It then subscribes to notifications through a NotifyCallback and sends
 * DateCenter.currentCmd to all devices. On failure or disconnect it clears the selection, shows a
 * toast and removes the MAC from DeviceHelper's connecting map.
 */
package app.ble

import android.bluetooth.BluetoothGatt
import android.content.Context
import app.extensions.ToastExtKt.showToast
import app.util.StringUtils.isEmpty
import com.leguangqi.smartled.R
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import app.ble.DeviceHelper

class GattCallback(val device: BleDevice?,
                   val context: Context ) :
    BleGattCallback() {
    override fun onStartConnect() {

    }

    override fun onConnectSuccess(p0: BleDevice?, p1: BluetoothGatt?, p2: Int) {
        println("${p0?.mac} onConnectSuccess")

        // The entry is looked up by the connected MAC; when nothing matches, dev is null and the
        // flag assignment is skipped.
        val dev=DateCenter.devices.a()?.get(p0?.mac)
        dev?.isSelected=true
        DateCenter.devices.a(DateCenter.devices.a())
        // Shows the entry's MAC, or the device name when isEmpty reports the MAC empty, followed
        // by the connected string.
        showToast(context, "${if(isEmpty(dev?.mac))dev?.device?.name else dev?.mac}${context.getString(R.string.connected)}"  )
        val gattServices = BleManager.getInstance().getBluetoothGattServices(p0)
        for ( gattService in gattServices) {
            println(p0?.mac)
            println(gattService?.uuid.toString())
            println("type" + gattService.type)
            println(gattService.instanceId)
            val gattCharacteristics = gattService.characteristics
            // 遍历gattCharacteristics打印其权限与UUID
            for ( characteristics in gattCharacteristics) {
                println("permissions:" + characteristics.permissions)
                println("characteristics.uuid:" + characteristics.uuid.toString())
            }
        }

        // Subscribes on the service and characteristic chosen by DeviceHelper, handing p0 to
        // NotifyCallback so each reply is checked against this device's MAC.
        BleManager.getInstance().notify(p0, DeviceHelper.getNotifyServiceUuid(), DeviceHelper.getNotifyUuid(),
            NotifyCallback(p0))
        // Runs only after the notify subscription request, so every device, this one included,
        // receives the current command.
        DeviceHelper.sendToAllDevices(DateCenter.currentCmd)

        }
    override fun onConnectFail(p0: BleDevice?, p1: BleException?) {
        val dev=DateCenter.devices.a()?.get(p0?.mac)
        dev?.isSelected=false
        DateCenter.devices.a(DateCenter.devices.a())
        showToast(context,"${if(isEmpty(dev?.mac))dev?.device?.name else dev?.mac}${context.getString(R.string.Disconnected)}"  )
        DeviceHelper.getConnectingMap().remove(p0?.mac)
    }

    /**
     * Unlike the other two handlers, this uses the constructor's device rather than the callback's
     * p1 for the lookup and the map removal, and device!! requires it to be non-null.
     */
    override fun onDisConnected(p0: Boolean, p1: BleDevice?, p2: BluetoothGatt?, p3: Int) {
        println("${device?.mac} onDisConnected")

        val dev=DateCenter.devices.a()?.get(device?.mac)
        dev?.isSelected=false
        DateCenter.devices.a(DateCenter.devices.a())
        showToast(context,"${if(isEmpty(dev?.mac))dev?.device?.name else dev?.mac}${context.getString(R.string.Disconnected)}"  )
        DeviceHelper.getConnectingMap().remove(device!!.mac )
    }


}

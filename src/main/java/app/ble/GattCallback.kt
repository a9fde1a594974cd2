package app.ble

import android.bluetooth.BluetoothGatt
import android.content.Context
import app.extensions.showToast
import app.util.isEmpty
import com.leguangqi.smartled.R
import d.d.a.b.b_2
import d.d.a.c.c_2
import d.d.a.d.a_2
import app.ble.DeviceHelper

class GattCallback(val device: c_2?,
                   val context: Context ) :
    b_2() {
    override fun a() {

    }

    override fun a(p0: c_2?, p1: BluetoothGatt?, p2: Int) {
        println("${p0?.g()} onConnectSuccess")

        val dev=DateCenter.devices.a()?.get(p0?.g())
        dev?.isSelected=true
        DateCenter.devices.a(DateCenter.devices.a())
        showToast(context, "${if(isEmpty(dev?.mac))dev?.device?.h() else dev?.mac}${context.getString(R.string.connected)}"  )
        val gattServices = d.d.a.a_2.e().d(p0)
        for ( gattService in gattServices) {
            println(p0?.g())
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

        d.d.a.a_2.e().a(p0, DeviceHelper.f(), DeviceHelper.e(),
            NotifyCallback(p0))
        DeviceHelper.setTime(DateCenter.currentCmd)

        }
    override fun a(p0: c_2?, p1: a_2?) {
        val dev=DateCenter.devices.a()?.get(p0?.g())
        dev?.isSelected=false
        DateCenter.devices.a(DateCenter.devices.a())
        showToast(context,"${if(isEmpty(dev?.mac))dev?.device?.h() else dev?.mac}${context.getString(R.string.Disconnected)}"  )
        DeviceHelper.map.remove(p0?.g())
    }

    override fun a(p0: Boolean, p1: c_2?, p2: BluetoothGatt?, p3: Int) {
        println("${device?.g()} onDisConnected")

        val dev=DateCenter.devices.a()?.get(device?.g())
        dev?.isSelected=false
        DateCenter.devices.a(DateCenter.devices.a())
        showToast(context,"${if(isEmpty(dev?.mac))dev?.device?.h() else dev?.mac}${context.getString(R.string.Disconnected)}"  )
        DeviceHelper.map.remove(device!!.g() )
    }


}

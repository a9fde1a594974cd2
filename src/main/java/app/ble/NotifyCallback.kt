package app.ble

import android.util.Log
import app.util.ToastUtils
import cn.jalvilin.lanya.ZhucheApplication
import d.d.a.b.e_2
import d.d.a.c.c_2
import d.d.a.d.a_2
import java.util.Locale

class NotifyCallback(val device: c_2?) : e_2() {
    override fun a(exception: a_2) {
        println("onNotifyFailure:$exception")
    }

    override fun a(data: ByteArray) {
        val result = d.d.a.f.c_2.a(data)
        println("onCharacteristicChanged:$result")
        if (result.length == 10 ) {
            val mac = device?.g().toString().lowercase(Locale.getDefault())
            Log.i("DeviceHelper", "mac:$mac")
            val macAdd = Integer.toHexString(mac.split(":").sumOf { it.toInt(16) })
            val macAddValue= "$mac${macAdd.substring(macAdd.length - 2,macAdd.length  )}"
            Log.i("DeviceHelper", "macAddValue:$macAddValue")
            val nSum1= i.a.a.a.b_2.a(macAddValue, "a")
            val nSum2= i.a.a.a.b_2.a(macAddValue, "d")
            val nSum3=i.a.a.a.b_2.a(macAddValue, "m")
            val nSum4=i.a.a.a.b_2.a(macAddValue, "3")
            val nSum5=i.a.a.a.b_2.a(macAddValue, "8")
            val matchString=String.format("%02d%02d%02d%02d%02d",nSum1,nSum2,nSum3,nSum4,nSum5)
            Log.i("DeviceHelper", "matchString:$matchString")
            Log.i("DeviceHelper", "s:$result")
            if (matchString != result){
                Log.i("DeviceHelper", "链接设备返回数据不符合加密要求:$mac" )
                ToastUtils.showToast("自动断开未注册设备：${mac}", ZhucheApplication.Companion.getContext())
                d.d.a.a_2.e().a(device)

            }
        }
    }

    override fun c() {
        println("onNotifySuccess:")
    }
}

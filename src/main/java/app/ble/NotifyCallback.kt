/*
 * Listens for notifications from one connected device and checks each 10-character hex reply
 * against a code derived from that device's MAC. When the reply does not match, it shows a toast
 * and disconnects the device through BleManager. Subscription failure and success are only
 * printed.
 */
package app.ble

import android.util.Log
import app.util.ToastUtils
import cn.jalvilin.lanya.ZhucheApplication
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import org.apache.commons.lang3.StringUtils
import java.util.Locale

class NotifyCallback(val device: BleDevice?) : BleNotifyCallback() {
    override fun onNotifyFailure(exception: BleException) {
        println("onNotifyFailure:$exception")
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        val result = HexUtil.formatHexString(data)
        println("onCharacteristicChanged:$result")
        // Only replies of this length are checked, which is 5 bytes at two hex digits per byte;
        // all other payloads are ignored.
        if (result.length == 10 ) {
            val mac = device?.mac.toString().lowercase(Locale.getDefault())
            Log.i("DeviceHelper", "mac:$mac")
            // Sums the six MAC octets and appends the last two hex digits of the sum. For example,
            // 01:02:03:04:05:06 sums to 21 = 0x15, which gives 01:02:03:04:05:0615.
            val macAdd = Integer.toHexString(mac.split(":").sumOf { it.toInt(16) })
            val macAddValue= "$mac${macAdd.substring(macAdd.length - 2,macAdd.length  )}"
            Log.i("DeviceHelper", "macAddValue:$macAddValue")
            val nSum1= StringUtils.countMatches(macAddValue, "a")
            val nSum2= StringUtils.countMatches(macAddValue, "d")
            val nSum3=StringUtils.countMatches(macAddValue, "m")
            val nSum4=StringUtils.countMatches(macAddValue, "3")
            val nSum5=StringUtils.countMatches(macAddValue, "8")
            // Each count becomes two zero-padded decimal digits. For the example above, the counts
            // 0,0,0,1,0 give 0000000100, and the reply must equal this string.
            val matchString=String.format("%02d%02d%02d%02d%02d",nSum1,nSum2,nSum3,nSum4,nSum5)
            Log.i("DeviceHelper", "matchString:$matchString")
            Log.i("DeviceHelper", "s:$result")
            if (matchString != result){
                Log.i("DeviceHelper", "链接设备返回数据不符合加密要求:$mac" )
                ToastUtils.showToast("自动断开未注册设备：${mac}", ZhucheApplication.Companion.getContext())
                BleManager.getInstance().disconnect(device)

            }
        }
    }

    override fun onNotifySuccess() {
        println("onNotifySuccess:")
    }
}

/*
 * Builds LED controller commands as hex strings and writes them over BLE through the FastBle
 * BleManager singleton. Each setter starts from the last command kept in DateCenter.currentCmd and
 * overwrites fixed two-character slots, one byte each, with formatted values. It passes the result
 * to sendToAllDevices, which stores it back as currentCmd and calls sendCommand for every selected
 * device. sendCommand skips a repeat of the same command to the same MAC within 500 ms, then
 * writes the bytes to the ffb0 service's ffb1 characteristic. Per-MAC connect flags, send times
 * and last commands live in companion maps shared through getters.
 */
package app.ble

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.leguangqi.smartled.R

class DeviceHelper {
    companion object {
        /**
         * The service and write UUIDs address every write in sendCommand. The notify pair is only
         * exposed through getters here.
         */
        private var serviceUuid = "0000ffb0-0000-1000-8000-00805f9b34fb"
        private var writeUuid = "0000ffb1-0000-1000-8000-00805f9b34fb"
        private var notifyServiceUuid = "0000ffb0-0000-1000-8000-00805f9b34fb"
        private var notifyUuid = "0000ffb2-0000-1000-8000-00805f9b34fb"
        /**
         * Keyed by MAC. connectDevice sets an entry to true before it calls connect, and a true
         * entry blocks any further connect for that MAC.
         */
        private val connectingMap = HashMap<String, Boolean>()
        /**
         * This map and lastCmdMap are updated only when a command is actually written, so a
         * dropped duplicate does not restart the 500 ms window.
         */
        private val lastTimeMap = HashMap<String, Long>()
        private val lastCmdMap = HashMap<String, String>()
        private var sequence = 1;

        fun getConnectingMap(): HashMap<String, Boolean> {
            return connectingMap
        }

        fun getLastCmdMap(): HashMap<String, String> {
            return lastCmdMap
        }
        fun getLastTimeMap(): HashMap<String, Long> {
            return lastTimeMap
        }

        fun getSequence(): Int {
            return sequence
        }

        fun getNotifyUuid(): String {
            return notifyUuid
        }

        fun getNotifyServiceUuid(): String {
            return notifyServiceUuid
        }

        fun getServiceUuid(): String {
            return serviceUuid;
        }

        fun getWriteUuid(): String {
            return writeUuid;
        }

        /**
         * 检测蓝牙是否开启
         */
        fun checkBluetoothEnabled(activity: Activity): Boolean {
            val bleManager = BleManager.getInstance()
            if (bleManager.isBlueEnable) {
                return true
            }
            // The dialog does not block, so false is returned before the user presses confirm.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.tips))
            builder.setMessage(activity.getString(R.string.press_open_blue))
            builder.setPositiveButton(activity.getString(R.string.confirm),
                BluetoothEnableListener(activity)
            )
            builder.show()
            return false
        }

        /**
         * 开始扫描
         */
        fun startScan(activity:Context){
            BleManager.getInstance().scan(BleScanCallback(activity))
        }

        /**
         * 向所有已选中的设备发送命令
         * 亮度、速度发送命令时，通过替换固定位字符串发送命令，例如速度只需要替换index=34-36的字符串
         */
        fun sendToAllDevices(cmd: String) {
            // currentCmd is updated even when no device is selected or the device map is null, so
            // the next setter still builds on this command.
            DateCenter.currentCmd = cmd
            for (item in DateCenter.devices.value?.values ?: return) {
                // Entries whose device is null are skipped rather than dereferenced.
                if(item.isSelected && item.device != null)
                {
                    sendCommand(item.device!!,cmd)
                }
            }
        }

        /**
         * 设置开关
         */
        fun setPower(power: Boolean) {
            // replaceRange(2, 4) swaps hex characters 2 and 3, which is byte index 1 of the
            // command. The uppercase "FF" becomes the same byte once sendCommand lowercases it.
            val p = if (power) "FF" else "00"
            sendToAllDevices(
                DateCenter.currentCmd.replaceRange(
                    2,
                    4,
                    p
                )
            )
        }

        /**
         * 设置开关和亮度
         */
        fun setPowerBrightness(power: Boolean, value: Int) {
            // currentCmd must be at least 30 characters long here, or replaceRange throws
            // IndexOutOfBoundsException.
            val p = if (power) "ff" else "00"
            sendToAllDevices(
                DateCenter.currentCmd
                    .replaceRange(26, 28, p)
                    .replaceRange(28, 30, String.format("%02x",value and 0xFF))
            )
        }

        /**
         * 设置开关、亮度和速度
         */
        fun setPowerBrightnessSpeed(power: Boolean, value: Int, speed: Int) {
            // This needs a command of at least 36 characters, and it writes the power, level and
            // speed bytes to slots 30–36, not 26–30.
            val p = if (power) "ff" else "00"
            sendToAllDevices(
                DateCenter.currentCmd
                    .replaceRange(30, 32, p)
                    .replaceRange(32, 34, String.format("%02x",value and 0xFF))
                    .replaceRange(34, 36, String.format("%02x",speed and 0xFF))
            )
        }

        fun connectDevice(bleDevice: BleDevice, activity: Context) {
            if (getConnectingMap().containsKey(bleDevice.mac))
            {
                val value = getConnectingMap()[bleDevice.mac]
                // containsKey has already passed, so the !! only sees values this class stored.
                if (value!!) {
                    return
                }
            }
            getConnectingMap()[bleDevice.mac] = true
            BleManager.getInstance().connect(bleDevice.mac, GattCallback(bleDevice,activity))
        }

        fun sendCommand(bleDevice: BleDevice, cmd: String) {
            Log.i("DeviceHelper","向设备发送命令，device:${bleDevice.mac},cmd:$cmd")
            // 同一设备 0.5 秒内的相同命令不再发送
            if (getLastTimeMap().containsKey(bleDevice.mac)) {
                val lastTime = getLastTimeMap()[bleDevice.mac]
                val lastCmd = getLastCmdMap()[bleDevice.mac]
                // For example, sending the same string at t=0 and at t=300 drops the second send,
                // while a send at t=600 goes out. A different string is always sent.
                if(System.currentTimeMillis() - (lastTime?:0) < 500&&lastCmd.equals(cmd))
                {
                    Log.i("DeviceHelper","0.5 秒内命令重复")
                    return
                }
            }
            getLastTimeMap()[bleDevice.mac] = System.currentTimeMillis()
            getLastCmdMap()[bleDevice.mac] = cmd
            // This also sets currentCmd, so a command sent directly to one device becomes the
            // template for the next setter.
            DateCenter.currentCmd = cmd
            BleManager.getInstance().write(
                bleDevice,
                getServiceUuid(),
                getWriteUuid(),
                HexUtil.hexStringToBytes(cmd.toLowerCase()),
                BleWriteCallback()
            )
        }

        fun setBrightness(bright: Int) {
            println(DateCenter.currentCmd)
            // This uses the same slot (chars 18–20) that setColor fills with its bright argument.
            sendToAllDevices(
                DateCenter.currentCmd.replaceRange(
                    18,
                    20,
                    java.lang.String.format("%02x",bright and 0xFF)
                ))
        }

    fun setColor(rgb: Int, bright: Int) {
        // Masking drops any alpha byte, so 0xFF336699 becomes "336699". Only pure white sets chars
        // 16–18 to "ff".
        val colorHex = java.lang.String.format("%06x", 0xFFFFFF and rgb);
        var str = DateCenter.currentCmd.replaceRange(
            4,
            6,
            "01"
        ).replaceRange(
            10,
            16,
            colorHex
        ).replaceRange(
            16,
            18,
            if ("ffffff" == colorHex) "ff" else "00"
        ).replaceRange(
            18,
            20,
            java.lang.String.format("%02x",bright and 0xFF)
        )
        sendToAllDevices(
            str
        );
    }

    /**
     * Stores value-1 as a byte, so value 1 becomes "00" and value 0 wraps to "ff". This method
     * puts "00" in chars 20–22, while setModeSpeedSensitivity puts "ff" there.
     */
    fun setModeSpeed(mode: Int, value: Int, speed: Int) {
        sendToAllDevices(
            DateCenter.currentCmd.replaceRange(
                4,
                6,
                String.format("%02x",mode and 0xFF)
            ).replaceRange(
                20,
                22,
                "00"
            ).replaceRange(
                6,
                8,
                String.format("%02x",(value-1) and 0xFF)
            ).replaceRange(
                8,
                10,
                String.format("%02x",speed and 0xFF)
            )
        );
    }

    /**
     * Unlike setModeSpeed, value-1 goes into chars 22–24 instead of 6–8, and soundSensitivity
     * fills chars 24–26.
     */
    fun setModeSpeedSensitivity(mode: Int, value: Int, speed: Int, soundSensitivity: Int) {
        sendToAllDevices(
            DateCenter.currentCmd.replaceRange(
                4,
                6,
                String.format("%02x",mode and 0xFF)
            ).replaceRange(
                20,
                22,
                "ff"
            ).replaceRange(
                22,
                24,
                String.format("%02x",(value-1) and 0xFF)
            ).replaceRange(
                8,
                10,
                String.format("%02x",speed and 0xFF)
            ).replaceRange(
                24,
                26,
                String.format("%02x",soundSensitivity and 0xFF)
            )
        );
    }

    fun setWhiteBrightness(brightness: Int) {
        // brightness is treated as a 24-bit value, so 128 gives "000080", not a single-byte level.
        val colorHex = java.lang.String.format("%06x", 0xFFFFFF and brightness);
        var str = DateCenter.currentCmd.replaceRange(
            4,
            6,
            "01"
        ).replaceRange(
            10,
            16,
            colorHex
        )
        // Only a full 0xFFFFFF sets chars 16–18 to "ff" and clears chars 20–22. Any other value
        // leaves chars 20–22 unchanged.
        if("ffffff" == colorHex) {
            str = str.replaceRange(
                16,
                18,
                "ff"
            ).replaceRange(
                20,
                22,
                "00"
            )
        }
        else
        {
            str = str.replaceRange(
                16,
                18,
                "00"
            )
        }
        sendToAllDevices(
            str
        );
    }

    fun setTemperature(whiteTemperature: Int, yellowTemperature: Int) {
        // Scales 0–100 to 0–255, and toInt truncates, so 50 gives 127 ("7f") and 100 gives 255
        // ("ff"). Inputs above 100 wrap through the byte mask, so 120 gives 306, which becomes
        // "32".
        var coolColorT = (whiteTemperature.toFloat() / 100 * 255).toInt()
        var warnColorT = (yellowTemperature.toFloat() / 100 * 255).toInt()
        sendToAllDevices(
            DateCenter.currentCmd.replaceRange(
                4,
                6,
                "02"
            ).replaceRange(
                10,
                12,
                java.lang.String.format("%02x",coolColorT and 0xFF)
            ).replaceRange(
                12,
                14,
                java.lang.String.format("%02x",warnColorT and 0xFF)
            ).replaceRange(
                14,
                16,
                java.lang.String.format("%02x",0)
            ).replaceRange(
                16,
                18,
                java.lang.String.format("%02x",0)
            )
        );
    }

    fun setDimming(dimming: Int) {
        // This uses the same 0–100 to 0–255 scaling as setTemperature. The result goes to chars
        // 10–12, and chars 12–18 are zeroed.
        var dataT = (dimming.toFloat() / 100 * 255).toInt()
        sendToAllDevices(
            DateCenter.currentCmd.replaceRange(
                4,
                6,
                "03"
            ).replaceRange(
                10,
                12,
                java.lang.String.format("%02x",dataT and 0xFF)
            ).replaceRange(
                12,
                14,
                java.lang.String.format("%02x",0)
            ).replaceRange(
                14,
                16,
                java.lang.String.format("%02x",0)
            ).replaceRange(
                16,
                18,
                java.lang.String.format("%02x",0)
            )
        );
    }
    }
}

/*
 * BLE write callback that only prints to standard output: the hex form of each written chunk on
 * success, or the exception on failure.
 */
package app.ble;

import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;

public final class BleWriteCallback extends com.clj.fastble.callback.BleWriteCallback {

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        // Logs each write, with justWrite as hex.
        String message = " onWriteSuccess" + HexUtil.formatHexString(justWrite);
        System.out.println(message);

    }

    @Override
    public void onWriteFailure(BleException exception) {
        System.out.println(" onWriteFailure" + exception);
    }

}

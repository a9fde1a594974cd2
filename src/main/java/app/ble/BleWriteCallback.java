package app.ble;

public final class BleWriteCallback extends com.clj.fastble.callback.BleWriteCallback {

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        // Logs each write, with justWrite as hex.
        String message = " onWriteSuccess" + com.clj.fastble.utils.HexUtil.formatHexString(justWrite);
        System.out.println(message);

    }

    @Override
    public void onWriteFailure(com.clj.fastble.exception.BleException exception) {
        System.out.println(" onWriteFailure" + exception);
    }

}

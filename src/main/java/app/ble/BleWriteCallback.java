package app.ble;

public final class BleWriteCallback extends d.d.a.b.k {

    @Override
    public void a(int current, int total, byte[] justWrite) {
        // Logs each write, with justWrite converted by c_2.b.
        String message = " onWriteSuccess" + d.d.a.f.c_2.b(justWrite);
        System.out.println(message);

    }

    @Override
    public void a(d.d.a.d.a_2 exception) {
        System.out.println(" onWriteFailure" + exception);
    }

}

package app.ui.device;

import android.widget.EditText;

import app.ble.DateCenter;
import app.ble.DeviceItem;
import app.ble.DeviceHelper;
import cn.jalvilin.lanya.ui.device.DeviceActivity;

/**
 * Confirm handler for the rename dialog: renames, republishes, persists, then tries to connect.
 */
public final class SaveDeviceNameLambda extends g.d.b.j_2 implements g.d.a.l {
    public final DeviceActivity activity;
    public final DeviceItem item;
    public final d.a.a.b_2 dialog;

    public SaveDeviceNameLambda(DeviceActivity activity, DeviceItem item, d.a.a.b_2 dialog) {
        super(1);
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public Object a(Object shownDialog) {
        saveName((d.a.a.b_2) shownDialog);
        return g.q.a;
    }

    public final void saveName(d.a.a.b_2 materialDialog) {
        DeviceItem item = this.item;
        // Reads the input from the dialog captured at construction, not from the argument; a
        // missing input gives the name "null".
        EditText input = d.a.a.e.f_2.a(dialog);
        item.rename(String.valueOf(input != null ? input.getText() : null));
        DateCenter.INSTANCE.getDevices().a(DateCenter.INSTANCE.getDevices().a());
        new Thread();
        // Saving runs on the calling thread; the Thread created above is never started.
        DateCenter.INSTANCE.saveDevices();
        DeviceItem current = this.item;
        if (current != null) {
            d.d.a.c.c_2 device = current.getDevice();
            if (device != null) {
                DeviceHelper.connect(device, activity);
            }
        }
    }
}

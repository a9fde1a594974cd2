/*
 * One-argument function object run with a dialog. It renames the held device item from the input
 * field of the dialog captured at construction, hands the devices map back through the holder's
 * a(...), calls saveSettings, and then reconnects the item's BLE device through DeviceHelper when
 * one is present.
 */
package app.ui.device;

import android.widget.EditText;

import app.ble.DateCenter;
import app.ble.DeviceItem;
import app.ble.DeviceHelper;
import cn.jalvilin.lanya.ui.device.DeviceActivity;

public final class SaveDeviceNameLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DeviceActivity activity;
    public final DeviceItem item;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public SaveDeviceNameLambda(DeviceActivity activity, DeviceItem item, com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(1);
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object shownDialog) {
        saveName((com.afollestad.materialdialogs.MaterialDialog) shownDialog);
        return kotlin.Unit.INSTANCE;
    }

    public final void saveName(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
        DeviceItem item = this.item;
        // This reads the input field of the stored dialog, not of the dialog passed to invoke.
        EditText input = com.afollestad.materialdialogs.input.DialogInputExtKt.getInputField(dialog);
        // When there is no input field, String.valueOf receives null and returns the text "null",
        // which becomes the name.
        item.rename(String.valueOf(input != null ? input.getText() : null));
        DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
        new Thread();
        DateCenter.Companion.saveSettings();
        DeviceItem current = this.item;
        // Reconnection comes after the rename and saveSettings, and is skipped when the item has
        // no BLE device.
        if (current != null) {
            com.clj.fastble.data.BleDevice device = current.getDevice();
            if (device != null) {
                DeviceHelper.Companion.connectDevice(device, activity);
            }
        }
    }
}

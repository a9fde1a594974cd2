/*
 * Dialog button handler for renaming a device. It reads the EditText's current text, stores it on
 * the DeviceItem through setMac, and passes DateCenter's device collection back through
 * getDevices().a(...). Unlike RenameDialogAction, it does not call saveSettings.
 */
package app.ui.device;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ble.DateCenter;
import app.ble.DeviceItem;

import cn.jalvilin.lanya.ui.device.DeviceManageActivity;

public final class ManageRenameDeviceListener implements android.content.DialogInterface.OnClickListener {
  public final DeviceManageActivity activity;

  public final EditText input;
  public final DeviceItem callback;

  public ManageRenameDeviceListener(DeviceManageActivity deviceManageActivity, EditText editText,
      DeviceItem deviceItem) {
    this.activity = deviceManageActivity;
    this.input = editText;
    this.callback = deviceItem;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
      // The text is read when the button is pressed, not when the listener is built.
      String name = input.getText().toString();
      callback.setMac(name);
      DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
  }
}

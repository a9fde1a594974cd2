/*
 * Positive-button handler of the delete-group dialog. It removes the group at the setting screen's
 * position from DateCenter's list, hands the list back through getGroups().a(...), saves settings,
 * and finishes the GroupSettingActivity.
 */
package app.device.group.setting;

import android.content.DialogInterface;

import app.ble.DateCenter;
import app.ble.DeviceGroup;

import java.util.ArrayList;

public final class ConfirmDeleteGroupListener implements DialogInterface.OnClickListener {
  public final DeleteGroupClickListener dialogListener;

  public ConfirmDeleteGroupListener(DeleteGroupClickListener deleteGroupClickListener) {
    this.dialogListener = deleteGroupClickListener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ArrayList<DeviceGroup> list = (ArrayList<DeviceGroup>) DateCenter.Companion.getGroups().a();
    // A null list skips the removal, but the hand-back, save and finish still run.
    if (list != null) {
      // remove(int) drops by index; the position comes from the activity reached through the
      // dialog's listener.
      list.remove(dialogListener.activity.getPosition());
    }
    DateCenter.Companion.getGroups().a(DateCenter.Companion.getGroups().a());
    DateCenter.Companion.saveSettings();
    dialogListener.activity.finish();
  }
}

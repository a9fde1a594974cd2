/*
 * Kotlin one-argument function object run as a MaterialDialog action to apply a rename. It reads
 * the dialog's input field, writes its text to the DeviceItem through setMac, hands DateCenter's
 * device collection back through getDevices().a(...), and saves settings.
 */
package app.ui.device;

import android.widget.EditText;

import app.ble.DateCenter;
import app.ble.DeviceItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenameDialogAction extends Lambda implements Function1 {
  public final MaterialDialog dialog;
  public final DeviceItem callback;

  public RenameDialogAction(DeviceItem deviceItem, MaterialDialog materialDialog) {
    super(1);
    this.callback = deviceItem;
    this.dialog = materialDialog;
  }

  @Override
  public Object invoke(Object p1) {
    applyRename((MaterialDialog) p1);
    return Unit.INSTANCE;
  }

  public final void applyRename(MaterialDialog materialDialog) {
    // Reads from the dialog given to the constructor, not from the argument passed to invoke.
    EditText text = DialogInputExtKt.getInputField(dialog);
    // With no input field, String.valueOf(null) yields the four-letter text "null", and that is
    // what gets stored.
    callback.setMac(String.valueOf(text != null ? text.getText() : null));
    DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
    Thread thread = new Thread();
    DateCenter.Companion.saveSettings();
  }
}

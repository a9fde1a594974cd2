/*
 * Dialog button handler without state that cancels the dialog it is attached to; one INSTANCE
 * serves every dialog.
 */
package app.ui.device;

import android.content.DialogInterface;

public final class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
  public static final DialogCancelListener INSTANCE = new DialogCancelListener();

  public DialogCancelListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.cancel();
  }
}

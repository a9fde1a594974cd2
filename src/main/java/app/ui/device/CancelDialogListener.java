/*
 * Shared, stateless dialog button handler that cancels the dialog it was clicked in and ignores
 * the button index.
 */
package app.ui.device;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

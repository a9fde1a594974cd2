/*
 * A single shared dialog click listener whose onClick does nothing, used as the language dialog's
 * cancel action.
 */
package app.setting.click;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
    }
}

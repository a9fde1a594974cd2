/*
 * Shared, stateless dialog button handler that ignores both the dialog and the button index.
 */
package app.ui.device;

import android.content.DialogInterface;

public final class NoOpDialogListenerD implements DialogInterface.OnClickListener {
    public static final NoOpDialogListenerD INSTANCE = new NoOpDialogListenerD();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Shared, stateless dialog button handler that ignores both the dialog and the button index
 * entirely.
 */
package app.ui.device;

import android.content.DialogInterface;

public final class NoOpDialogListenerL implements DialogInterface.OnClickListener {
    public static final NoOpDialogListenerL INSTANCE = new NoOpDialogListenerL();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}

/*
 * Shared, stateless click listener whose onClick ignores the click.
 */
package app.ui.device;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}

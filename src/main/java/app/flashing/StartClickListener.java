/*
 * When the start radio button is clicked, passes true to the flashing switch holder, which turns
 * flashing on.
 */
package app.flashing;

import android.view.View;

import app.ble.DateCenter;

public final class StartClickListener implements View.OnClickListener {
    public static final StartClickListener INSTANCE = new StartClickListener();

    public StartClickListener() {
    }

    @Override
    public final void onClick(View view) {
        DateCenter.Companion.getFlashingSwitch().a(true);
    }
}

/*
 * When the suspend radio button is clicked, passes false to the flashing switch holder, which
 * turns flashing off.
 */
package app.flashing;

import android.view.View;

import app.ble.DateCenter;

public final class SuspendClickListener implements View.OnClickListener {
    public static final SuspendClickListener INSTANCE = new SuspendClickListener();

    public SuspendClickListener() {
    }

    @Override
    public final void onClick(View view) {
        DateCenter.Companion.getFlashingSwitch().a(false);
    }
}

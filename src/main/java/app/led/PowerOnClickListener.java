/*
 * Click handler that passes true to DateCenter's meteor switch; it keeps no state, so the single
 * INSTANCE can be attached to any view.
 */
package app.led;

import android.view.View;

import app.ble.DateCenter;

public final class PowerOnClickListener implements View.OnClickListener {
    public static final PowerOnClickListener INSTANCE = new PowerOnClickListener();

    @Override
    public final void onClick(View view) {
        DateCenter.Companion.getMeteorSwitch().a(Boolean.valueOf(true));
    }
}

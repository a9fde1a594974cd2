/*
 * Closes the held device activity by calling finish on it when the bound view is clicked.
 */
package app.ui.device;

import android.view.View;

import cn.jalvilin.lanya.ui.device.DeviceActivity;

public final class BackClickListener implements View.OnClickListener {
    public final DeviceActivity activity;

    public BackClickListener(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

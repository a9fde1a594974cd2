/*
 * Opens the device management screen from the main activity when clicked, using an explicit intent
 * that names DeviceManageActivity as its target.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import cn.jalvilin.lanya.ui.device.DeviceManageActivity;
import cn.jalvilin.lanya.ui.main.MainActivity;

public final class DeviceManageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeviceManageClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, DeviceManageActivity.class));
    }
}

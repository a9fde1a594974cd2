/*
 * Opens the settings screen from the main activity when clicked, using an explicit intent that
 * names SettingActivity as its target.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import cn.jalvilin.lanya.ui.main.MainActivity;
import cn.jalvilin.lanya.ui.setting.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
    }
}

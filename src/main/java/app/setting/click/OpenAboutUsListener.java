/*
 * Opens AboutUsActivity from the SettingActivity passed at construction whenever the bound view is
 * clicked, using an explicit Intent with no extras.
 */
package app.setting.click;

import android.content.Intent;
import android.view.View;

import cn.jalvilin.lanya.ui.setting.AboutUsActivity;
import cn.jalvilin.lanya.ui.setting.SettingActivity;

public final class OpenAboutUsListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenAboutUsListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }
}

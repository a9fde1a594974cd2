/*
 * Closes the SettingActivity passed at construction whenever the bound view is clicked, by calling
 * finish on it.
 */
package app.setting.click;

import android.view.View;

import cn.jalvilin.lanya.ui.setting.SettingActivity;

public final class FinishSettingListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FinishSettingListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

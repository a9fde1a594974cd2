/*
 * Opens a fixed web address in WebActivity, started from the SettingActivity passed at
 * construction, each time the bound view is clicked.
 */
package app.setting.click;

import android.view.View;

import cn.evmerix.base.WebActivity;
import cn.jalvilin.lanya.ui.setting.SettingActivity;

public final class OpenPrivacyPolicyListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenPrivacyPolicyListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebActivity.start(this.activity, "https://privacy.example/policy/");
    }
}

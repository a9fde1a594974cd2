/*
 * Opens QuestionActivity from the SettingActivity passed at construction whenever the bound view
 * is clicked, using an explicit Intent with no extras.
 */
package app.setting.click;

import android.content.Intent;
import android.view.View;

import cn.jalvilin.lanya.ui.setting.QuestionActivity;
import cn.jalvilin.lanya.ui.setting.SettingActivity;

public final class OpenQuestionListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenQuestionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, QuestionActivity.class));
    }
}

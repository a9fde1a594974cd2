/*
 * Closes the AboutUsActivity passed at construction whenever the bound view is clicked, by calling
 * finish on it.
 */
package app.setting.click;

import android.view.View;

import cn.jalvilin.lanya.ui.setting.AboutUsActivity;

public final class FinishAboutUsListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public FinishAboutUsListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

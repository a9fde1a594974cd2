/*
 * Closes the OperatorActivity passed at construction whenever the bound view is clicked, by
 * calling finish on it.
 */
package app.setting.click;

import android.view.View;

import cn.jalvilin.lanya.ui.setting.OperatorActivity;

public final class FinishOperatorListener implements View.OnClickListener {
    public final OperatorActivity activity;

    public FinishOperatorListener(OperatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

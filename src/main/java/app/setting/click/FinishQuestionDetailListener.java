/*
 * Closes the QuestionDetailActivity passed at construction whenever the bound view is clicked, by
 * calling finish on that activity.
 */
package app.setting.click;

import android.view.View;

import cn.jalvilin.lanya.ui.setting.QuestionDetailActivity;

public final class FinishQuestionDetailListener implements View.OnClickListener {
    public final QuestionDetailActivity activity;

    public FinishQuestionDetailListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

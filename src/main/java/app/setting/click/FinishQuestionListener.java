/*
 * Closes the QuestionActivity passed at construction whenever the bound view is clicked, by
 * calling finish on it.
 */
package app.setting.click;

import android.view.View;

import cn.jalvilin.lanya.ui.setting.QuestionActivity;

public final class FinishQuestionListener implements View.OnClickListener {
    public final QuestionActivity activity;

    public FinishQuestionListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

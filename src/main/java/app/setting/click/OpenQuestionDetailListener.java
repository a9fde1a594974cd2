/*
 * Opens QuestionDetailActivity from the QuestionActivity passed at construction whenever the bound
 * view is clicked, using an explicit Intent with no extras, so every click opens the same screen.
 */
package app.setting.click;

import android.content.Intent;
import android.view.View;

import cn.jalvilin.lanya.ui.setting.QuestionActivity;
import cn.jalvilin.lanya.ui.setting.QuestionDetailActivity;

public final class OpenQuestionDetailListener implements View.OnClickListener {
    public final QuestionActivity activity;

    public OpenQuestionDetailListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuestionActivity activity = this.activity;
        activity.startActivity(new Intent(activity, QuestionDetailActivity.class));
    }
}

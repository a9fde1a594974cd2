/*
 * Answer screen whose text all comes from its layout. onCreate sets that layout and then gives the
 * back button a FinishQuestionDetailListener that holds this activity.
 */
package cn.jalvilin.lanya.ui.setting;

import android.os.Bundle;

import app.ble.ResourceIds;
import app.ble.activity.ThemedActivity;
import app.setting.click.FinishQuestionDetailListener;

import com.leguangqi.smartled.R;

/**
 * The answer to the question; its texts come from the layout.
 */
public final class QuestionDetailActivity extends ThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        findViewById(ResourceIds.btnBack).setOnClickListener(new FinishQuestionDetailListener(this));
    }
}

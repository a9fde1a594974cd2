/*
 * Question screen. After the layout is set, the back button gets a FinishQuestionListener and the
 * content text gets an OpenQuestionDetailListener, and both listeners hold this activity.
 */
package cn.jalvilin.lanya.ui.setting;

import android.os.Bundle;

import app.ble.ResourceIds;
import app.ble.activity.ThemedActivity;
import app.setting.click.FinishQuestionListener;
import app.setting.click.OpenQuestionDetailListener;

import com.leguangqi.smartled.R;

/**
 * 常见问题: a question that opens its answer, and back.
 */
public final class QuestionActivity extends ThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        findViewById(ResourceIds.btnBack).setOnClickListener(new FinishQuestionListener(this));
        // Here the text view itself is the click target that leads on to the detail screen.
        findViewById(ResourceIds.tvContent).setOnClickListener(new OpenQuestionDetailListener(this));
    }
}

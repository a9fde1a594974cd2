/*
 * Operation-guide screen. All of its text comes from its layout, and onCreate only hands the back
 * button a FinishOperatorListener that holds this activity.
 */
package cn.jalvilin.lanya.ui.setting;

import android.os.Bundle;

import app.ble.ResourceIds;
import app.ble.activity.ThemedActivity;
import app.setting.click.FinishOperatorListener;

import com.leguangqi.smartled.R;

/**
 * 操作指南; its texts come from the layout.
 */
public final class OperatorActivity extends ThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);
        // This runs after setContentView, because before it findViewById finds no button.
        findViewById(ResourceIds.btnBack).setOnClickListener(new FinishOperatorListener(this));
    }
}

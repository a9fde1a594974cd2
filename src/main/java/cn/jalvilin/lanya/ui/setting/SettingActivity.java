/*
 * Settings screen. Each of its seven buttons gets a listener built with this activity. The screen
 * also changes the app language: switchLanguage stores a code under ActivityHelper.LANGUAGE, where
 * ActivityHelper.isEnglish reads it back, so only "en" gives English and any other stored value
 * gives simplified Chinese. The main screen then starts again on a fresh task.
 */
package cn.jalvilin.lanya.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import app.ble.ResourceIds;
import app.ble.activity.ActivityHelper;
import app.ble.activity.ThemedActivity;
import app.setting.click.FinishSettingListener;
import app.setting.click.LanguageSwitchClickListener;
import app.setting.click.OpenAboutUsListener;
import app.setting.click.OpenOperatorListener;
import app.setting.click.OpenPrivacyPolicyListener;
import app.setting.click.OpenQuestionListener;
import app.setting.click.OpenWallpaperListener;
import app.util.PrefUtils;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.leguangqi.smartled.R;

/**
 * 设置: back, wallpaper, language, questions, operation guide, privacy policy and about us.
 */
public final class SettingActivity extends ThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // This runs after setContentView, because every findViewById in initViews needs the
        // inflated layout.
        initViews();
    }

    public final void initViews() {
        findViewById(ResourceIds.btnBack).setOnClickListener(new FinishSettingListener(this));
        findViewById(ResourceIds.btnWallpaper).setOnClickListener(new OpenWallpaperListener(this));
        findViewById(ResourceIds.btnLanguage).setOnClickListener(new LanguageSwitchClickListener(this));
        findViewById(ResourceIds.btnQuestion).setOnClickListener(new OpenQuestionListener(this));
        findViewById(ResourceIds.btnOperate).setOnClickListener(new OpenOperatorListener(this));
        findViewById(ResourceIds.btnPrivacy).setOnClickListener(new OpenPrivacyPolicyListener(this));
        findViewById(ResourceIds.btnAblout).setOnClickListener(new OpenAboutUsListener(this));
    }

    /**
     * Stores "zh", which isEnglish reads as not English, so ActivityHelper picks the simplified
     * Chinese locale.
     */
    public static void switchToChinese(SettingActivity activity) {
        switchLanguage(activity, "zh");
    }

    /**
     * Stores "en", the only value for which isEnglish returns true.
     */
    public static void switchToEnglish(SettingActivity activity) {
        switchLanguage(activity, "en");
    }

    /**
     * Saves the choice and opens the main screen anew on a cleared task, so every screen shown
     * next reads its texts in the chosen language.
     */
    public static void switchLanguage(SettingActivity activity, String language) {
        // Saved before the main screen starts, so any screen that reads the preference while it is
        // being created gets the new value.
        PrefUtils.putPreference(activity, ActivityHelper.LANGUAGE, language);
        // NEW_TASK together with CLEAR_TASK ends every activity already in the task, this settings
        // screen included, so none of them keeps text from the old locale.
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}

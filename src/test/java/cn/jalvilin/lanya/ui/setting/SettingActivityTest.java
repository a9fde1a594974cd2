package cn.jalvilin.lanya.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.AppTest;
import app.ble.ResourceIds;

import cn.evmerix.base.WebActivity;
import cn.jalvilin.lanya.ui.main.MainActivity;
import cn.jalvilin.lanya.ui.wallpaper.WallpaperActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingActivityTest extends AppTest {

    /** Clicks the view and returns the intent the activity started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenOpensSettingsWhoseEntriesOpenTheirScreensAndBackFinishes() {
        MainActivity main = startMain();
        Intent settings = click(main, ResourceIds.ibtSetting);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity activity = start(SettingActivity.class, settings);

        assertEquals(WallpaperActivity.class.getName(), click(activity, ResourceIds.btnWallpaper).getComponent().getClassName());
        assertEquals(QuestionActivity.class.getName(), click(activity, ResourceIds.btnQuestion).getComponent().getClassName());
        assertEquals(OperatorActivity.class.getName(), click(activity, ResourceIds.btnOperate).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), click(activity, ResourceIds.btnAblout).getComponent().getClassName());
        Intent privacy = click(activity, ResourceIds.btnPrivacy);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy entry opens the shared WebActivity with the page in the url extra.
        assertEquals("https://privacy.example/policy/", privacy.getStringExtra("url"));

        activity.findViewById(ResourceIds.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingTheLanguageDialogOpensTheMainScreenInTheOtherLanguageAndCancelKeepsIt() {
        MainActivity main = startMain();
        // The app starts out showing the Chinese texts.
        assertEquals("模式", text(main, ResourceIds.mainTabModel));
        SettingActivity activity = start(SettingActivity.class, click(main, ResourceIds.ibtSetting));

        activity.findViewById(ResourceIds.btnLanguage).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前语言:中文", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel must leave the language as it is and start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(ResourceIds.btnLanguage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Both flags must be set. The mask ignores any other flags.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, next.getFlags() & cleared);
        clearTask();
        main = start(MainActivity.class, next);
        // After confirming, the restarted main screen shows English.
        assertEquals("Mode", text(main, ResourceIds.mainTabModel));
        // a screen opened later takes the saved language too
        activity = start(SettingActivity.class, click(main, ResourceIds.ibtSetting));
        assertEquals("Wallpaper", text(activity, ResourceIds.btnWallpaper));

        activity.findViewById(ResourceIds.btnLanguage).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Current language:English", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming again switches back, so the dialog toggles between the two languages.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        next = shadowOf(activity).getNextStartedActivity();
        clearTask();
        main = start(MainActivity.class, next);
        assertEquals("模式", text(main, ResourceIds.mainTabModel));
    }

    @Test
    public void questionOperatorAndAboutScreensShowTheirTextsAndBackFinishesEach() {
        QuestionActivity questions = start(QuestionActivity.class);
        assertEquals("设备搜索不到怎么办？", text(questions, ResourceIds.tvContent));
        Intent detail = click(questions, ResourceIds.tvContent);
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getExtras is null only when no extra at all was put on the intent.
        assertNull(detail.getExtras());
        QuestionDetailActivity answer = start(QuestionDetailActivity.class, detail);
        assertTrue(text(answer, ResourceIds.tvContent).startsWith("请确认手机蓝牙已打开"));
        OperatorActivity guide = start(OperatorActivity.class);
        assertEquals("操作指南", text(guide, ResourceIds.tvTitle));
        assertTrue(text(guide, ResourceIds.tvContent).startsWith("1. 打开蓝牙"));
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("关于我们", text(about, ResourceIds.tvTitle));
        assertEquals("1.0", text(about, ResourceIds.tvVersion));

        // Each screen was started on its own, and back must finish every one of them.
        for (Activity screen : new Activity[]{questions, answer, guide, about}) {
            assertFalse(screen.isFinishing());
            screen.findViewById(ResourceIds.btnBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}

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
import cn.jalvilin.lanya.ZhucheApplication;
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

    /** The screen the app saw created last: the settings screen once recreate() has rebuilt it. */
    private static Activity current() {
        return ZhucheApplication.Companion.getCurrentActivity();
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
        assertEquals("https://privacy.example/policy/", privacy.getStringExtra("url"));

        activity.findViewById(ResourceIds.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingTheLanguageDialogSwitchesToTheOtherLanguageAndCancelKeepsIt() {
        SettingActivity activity = start(SettingActivity.class);
        assertEquals("壁纸", text(activity, ResourceIds.btnWallpaper));

        activity.findViewById(ResourceIds.btnLanguage).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前语言:中文", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("壁纸", text(activity, ResourceIds.btnWallpaper));

        activity.findViewById(ResourceIds.btnLanguage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        activity = (SettingActivity) current();
        assertEquals("Wallpaper", text(activity, ResourceIds.btnWallpaper));
        // a screen opened later takes the saved language too
        assertEquals("About us", text(start(AboutUsActivity.class), ResourceIds.tvTitle));

        activity.findViewById(ResourceIds.btnLanguage).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Current language:English", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("壁纸", text(current(), ResourceIds.btnWallpaper));
    }

    @Test
    public void questionOperatorAndAboutScreensShowTheirTextsAndBackFinishesEach() {
        QuestionActivity questions = start(QuestionActivity.class);
        assertEquals("设备搜索不到怎么办？", text(questions, ResourceIds.tvContent));
        Intent detail = click(questions, ResourceIds.tvContent);
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNull(detail.getExtras());
        QuestionDetailActivity answer = start(QuestionDetailActivity.class, detail);
        assertTrue(text(answer, ResourceIds.tvContent).startsWith("请确认手机蓝牙已打开"));
        OperatorActivity guide = start(OperatorActivity.class);
        assertEquals("操作指南", text(guide, ResourceIds.tvTitle));
        assertTrue(text(guide, ResourceIds.tvContent).startsWith("1. 打开蓝牙"));
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("关于我们", text(about, ResourceIds.tvTitle));
        assertEquals("1.0", text(about, ResourceIds.tvVersion));

        for (Activity screen : new Activity[]{questions, answer, guide, about}) {
            assertFalse(screen.isFinishing());
            screen.findViewById(ResourceIds.btnBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}

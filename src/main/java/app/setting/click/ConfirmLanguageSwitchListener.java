/*
 * Handles the confirm button of the language dialog by switching away from the current language:
 * English goes to SettingActivity.switchToChinese, any other language to switchToEnglish.
 */
package app.setting.click;

import android.content.DialogInterface;

import app.ble.activity.ActivityHelper;

import cn.jalvilin.lanya.ui.setting.SettingActivity;

public final class ConfirmLanguageSwitchListener implements DialogInterface.OnClickListener {
    /**
     * The listener that built the dialog; only its activity field is read, both for the language
     * check and for the switch call.
     */
    public final LanguageSwitchClickListener owner;

    public ConfirmLanguageSwitchListener(LanguageSwitchClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (ActivityHelper.isEnglish(this.owner.activity)) {
            SettingActivity.switchToChinese(this.owner.activity);
        } else {
            SettingActivity.switchToEnglish(this.owner.activity);
        }
    }
}

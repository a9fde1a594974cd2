/*
 * Shows a confirmation dialog for changing the app language when the bound view is clicked. The
 * message names a language chosen from the current locale. The confirm button gets a
 * ConfirmLanguageSwitchListener holding this listener, which later reads its activity to perform
 * the switch. The cancel button gets the shared no-op CancelDialogListener.
 */
package app.setting.click;

import android.view.View;

import app.ble.activity.ActivityHelper;

import androidx.appcompat.app.AlertDialog;

import cn.jalvilin.lanya.ui.setting.SettingActivity;

import com.leguangqi.smartled.R;

import g.d.b.i_2;

import java.util.Arrays;

public final class LanguageSwitchClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LanguageSwitchClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String string;
        String expression;
        // When the app is in English the message uses language_en, otherwise language_zh;
        // confirming then switches away from the current language.
        if (ActivityHelper.isEnglish(activity)) {
            string = activity.getString(R.string.language_en);
            expression = "getString(R.string.language_en)";
        } else {
            string = activity.getString(R.string.language_zh);
            expression = "getString(R.string.language_zh)";
        }
        i_2.a((Object) string, expression);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.languageChange));
        Object[] args = new Object[]{activity.getString(R.string.language_switch), string};
        // The result is "switch text:language text" with no spaces, so "A" and "B" give "A:B";
        // Arrays.copyOf only copies the argument array.
        String message = String.format("%s:%s", Arrays.copyOf(args, args.length));
        i_2.a((Object) message, "java.lang.String.format(format, *args)");
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.confirm), new ConfirmLanguageSwitchListener(this));
        builder.setNegativeButton(activity.getString(R.string.cancel), CancelDialogListener.INSTANCE);
        builder.show();
    }
}

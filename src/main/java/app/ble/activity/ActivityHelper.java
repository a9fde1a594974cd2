package app.ble.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.util.PrefUtils;

import java.util.Locale;

/**
 * Applies the saved language to an activity's resources, so its texts come from values-en
 * (English) or values (Chinese, the default until English is saved).
 */
public final class ActivityHelper {

    /**
     * PrefUtils key of the saved language: "en" or "zh".
     */
    public static final String LANGUAGE = "language";

    public static void setup(Activity activity) {
        updateConfiguration(activity);
    }

    /**
     * Only this activity's resources get the new locale, so call it before setContentView; views
     * already inflated keep their old texts.
     */
    public static void updateConfiguration(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(isEnglish(activity) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean isEnglish(Context context) {
        // Any saved value other than "en" counts as Chinese, and so does the "zh" default used
        // when nothing is saved.
        return "en".equals(PrefUtils.getPreference(context, LANGUAGE, "zh"));
    }
}

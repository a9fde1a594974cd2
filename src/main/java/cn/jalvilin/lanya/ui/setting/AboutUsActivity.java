/*
 * About screen. Its back button gets a FinishAboutUsListener that holds this activity, and its
 * version text shows the versionName from the installed package's info.
 */
package cn.jalvilin.lanya.ui.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import app.ble.ResourceIds;
import app.ble.activity.ThemedActivity;
import app.setting.click.FinishAboutUsListener;

import com.leguangqi.smartled.R;

/**
 * 关于我们, with the app's version name from the manifest.
 */
public final class AboutUsActivity extends ThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // setContentView has to run first, because the lookups below search the layout it
        // inflates.
        findViewById(ResourceIds.btnBack).setOnClickListener(new FinishAboutUsListener(this));
        ((TextView) findViewById(ResourceIds.tvVersion)).setText(getVersionName());
    }

    /**
     * Looks up this app's own package name. If that lookup throws NameNotFoundException, the
     * version text is set to an empty string.
     */
    public final String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

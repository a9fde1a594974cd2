/*
 * Base activity that paints the window's root view with a resource picked by DateCenter's
 * wallpaper index, and calls ActivityHelper.updateConfiguration after each configuration change.
 */
package app.ble.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.ble.DateCenter;
import app.ui.base.BaseActivity;

public class ThemedActivity extends BaseActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ActivityHelper.updateConfiguration(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the window background follows the selected wallpaper index
        DateCenter.Companion.getCurrentWallpaperIndex().a(this, integer -> {
            // The Integer passed in is used as a position in getColorResIds, and the entry found
            // there is cast to Integer and set as the background resource.
            getWindow().getDecorView().getRootView().setBackgroundResource((Integer) DateCenter.Companion.getColorResIds().get(integer));
        });
    }

}

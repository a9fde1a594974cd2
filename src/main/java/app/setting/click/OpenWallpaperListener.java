/*
 * Opens WallpaperActivity from the SettingActivity passed at construction whenever the bound view
 * is clicked, using an explicit Intent that carries no extras.
 */
package app.setting.click;

import android.content.Intent;
import android.view.View;

import cn.jalvilin.lanya.ui.setting.SettingActivity;
import cn.jalvilin.lanya.ui.wallpaper.WallpaperActivity;

public final class OpenWallpaperListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenWallpaperListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, WallpaperActivity.class));
    }
}

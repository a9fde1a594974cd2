/*
 * Click handler that calls finish on the WallpaperActivity it was built with, closing that screen
 * on any click.
 */
package app.wallpaper;

import android.view.View;

import cn.jalvilin.lanya.ui.wallpaper.WallpaperActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final WallpaperActivity activity;

    public CloseClickListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

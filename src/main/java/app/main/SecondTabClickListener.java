/*
 * Moves the main view pager to page index 1, the model page in MainPagerAdapter, with no scroll
 * animation because setCurrentItem gets false.
 */
package app.main;

import android.view.View;

import app.ble.ResourceIds;

import cn.evmerix.base.view.CustomViewPager;
import cn.jalvilin.lanya.ui.main.MainActivity;

public final class SecondTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SecondTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        ((CustomViewPager) this.activity._$_findCachedViewById(ResourceIds.viewPager)).setCurrentItem(1, false);
    }
}

/*
 * Reacts only when a page is selected: it sets a window flag while the LED or flashing page is
 * shown, which are indices 3 and 4 in MainPagerAdapter, and clears the flag on any other page. The
 * scroll callbacks are left empty.
 */
package app.main;

import androidx.viewpager.widget.ViewPager;

import cn.jalvilin.lanya.ui.main.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int i) {
        // keep the screen on while the fourth or fifth page is shown
        if (i == 3 || i == 4) {
            this.activity.getWindow().addFlags(128);
        } else {
            this.activity.getWindow().clearFlags(128);
        }
    }
}

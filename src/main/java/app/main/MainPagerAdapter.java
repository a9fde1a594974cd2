/*
 * Supplies the five main pages to the view pager, taking each fragment from the main activity in
 * this order: color, model, voice, LED, flashing.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.colorpicker.ui.ColorPickerFragment;

import cn.jalvilin.lanya.ui.main.MainActivity;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;

    @Override
    public int getCount() {
        return 5;
    }

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager d) {
        super(d);
        this.activity = mainActivity;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return this.activity.getColorPage();
        }
        if (i == 1) {
            return this.activity.getModelPage();
        }
        if (i == 2) {
            return this.activity.getVoicePage();
        }
        if (i == 3) {
            return this.activity.getLedPage();
        }
        // Any index other than 0 to 4 gets a new ColorPickerFragment instead of a page held by the
        // activity; index 4 falls through to return the flashing page.
        if (i != 4) {
            return new ColorPickerFragment();
        }
        return this.activity.getFlashingPage();
    }
}

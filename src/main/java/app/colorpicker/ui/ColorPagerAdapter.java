/*
 * Supplies the pages of ColorMainFragment's pager by returning the host's own page fragments for
 * positions 0 to 2.
 */
package app.colorpicker.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

public final class ColorPagerAdapter extends FragmentPagerAdapter {
    public final ColorMainFragment fragment;

    public ColorPagerAdapter(ColorMainFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Must match the three tab buttons and the cases handled in getItem.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return this.fragment.getColorFragment();
            case 1:
                return this.fragment.getTemperatureFragment();
            case 2:
                return this.fragment.getMonochromeFragment();
            default:
                // A position outside 0 to 2 gets a new ColorPickerFragment that is not one of the
                // host's fields.
                return new ColorPickerFragment();
        }
    }
}

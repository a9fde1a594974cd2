package app.colorpicker.ui;

import b.k.a.D;
import b.k.a.J;
import b.k.a.k;

/**
 * Serves the host's three fixed fragments at positions 0 to 2.
 */
public final class ColorPagerAdapter extends J {
    public final ColorMainFragment fragment;

    public ColorPagerAdapter(ColorMainFragment fragment, D fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int a() {
        return 3;
    }

    @Override
    public k b(int position) {
        switch (position) {
            case 0:
                return this.fragment.getColorFragment();
            case 1:
                return this.fragment.getTemperatureFragment();
            case 2:
                return this.fragment.getMonochromeFragment();
            // No position outside 0 to 2 is used while the count is 3; the fallback builds a new,
            // unshared picker page.
            default:
                return new ColorPickerFragment();
        }
    }
}

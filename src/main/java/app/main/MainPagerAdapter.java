package app.main;

import b.k.a.D;
import b.k.a.J;

import app.colorpicker.ui.ColorPickerFragment;

import cn.jalvilin.lanya.ui.main.MainActivity;

public final class MainPagerAdapter extends J {
    public final MainActivity activity;

    @Override
    public int a() {
        // The page count must match the five tab listeners, which use indexes 0 to 4.
        return 5;
    }

    public MainPagerAdapter(MainActivity mainActivity, D d) {
        super(d);
        this.activity = mainActivity;
    }

    @Override
    public b.k.a.k b(int i) {
        if (i == 0) {
            return this.activity.getFirstPageFragment();
        }
        if (i == 1) {
            return this.activity.getSecondPageFragment();
        }
        if (i == 2) {
            return this.activity.getThirdPageFragment();
        }
        if (i == 3) {
            return this.activity.getFourthPageFragment();
        }
        // Any index outside 0 to 4 gets a fresh color picker fragment rather than one held by the
        // activity.
        if (i != 4) {
            return new ColorPickerFragment();
        }
        return this.activity.getFifthPageFragment();
    }
}

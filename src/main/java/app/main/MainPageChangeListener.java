package app.main;

import b.v.a.f_2.f_3;

import cn.jalvilin.lanya.ui.main.MainActivity;

public final class MainPageChangeListener implements f_3 {
    public final MainActivity activity;

    @Override
    public void a(int i, float f2, int i2) {
    }

    @Override
    public void a(int i) {
    }

    public MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void b(int i) {
        // keep the screen on while the fourth or fifth page is shown
        if (i == 3 || i == 4) {
            // 128 is the window flag that keeps the screen on. It is cleared when any other page
            // is selected.
            this.activity.getWindow().addFlags(128);
        } else {
            this.activity.getWindow().clearFlags(128);
        }
    }
}

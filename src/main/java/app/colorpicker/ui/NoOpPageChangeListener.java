package app.colorpicker.ui;

import b.v.a.f_2;

/**
 * Listens to the pager but reacts to no page event.
 */
public final class NoOpPageChangeListener implements f_2.f_3 {
    @Override
    public void a(int state) {
    }

    @Override
    public void a(int position, float f, int offset) {
    }

    @Override
    public void b(int state) {
    }
}

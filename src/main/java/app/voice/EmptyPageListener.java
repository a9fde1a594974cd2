package app.voice;

/**
 * Page change listener that ignores every event.
 */
public final class EmptyPageListener implements b.v.a.f_2.f_3 {

    @Override
    public void a(int state) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int position) {
    }
}

/*
 * Page change listener whose three callbacks are all empty, so adding it to a pager changes
 * nothing about paging.
 */
package app.voice;

public final class EmptyPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}

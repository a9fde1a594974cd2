/*
 * Turns a picker value into a speed label: value i selects the string resource at index i-1 of the
 * speed-name list, and the fragment resolves it to text.
 */
package app.flashing;

import com.shawnlin.numberpicker.NumberPicker;

import app.ble.DateCenter;

public final class SpeedFormatter implements NumberPicker.Formatter {
    public final FlashingFragment fragment;

    public SpeedFormatter(FlashingFragment flashingFragment) {
        this.fragment = flashingFragment;
    }

    @Override
    public final String format(int i) {
        FlashingFragment flashingFragment = this.fragment;
        return flashingFragment.getString(DateCenter.Companion.getFlashingSpeedNames().get(i - 1));
    }
}

/*
 * Formats each meteor picker value as a localized label by fetching, through the owning
 * LedFragment, the string resource at the matching position of DateCenter's meteor name list.
 */
package app.led;

import app.ble.DateCenter;

import com.shawnlin.numberpicker.NumberPicker;

public final class MeteorFormatter implements NumberPicker.Formatter {
    public final LedFragment owner;

    public MeteorFormatter(LedFragment ledFragment) {
        this.owner = ledFragment;
    }

    @Override
    public final String format(int i) {
        LedFragment ledFragment = this.owner;
        // Picker values start at 1, the list at 0
        return ledFragment.getString(DateCenter.Companion.getMeteorNames().get(i - 1));
    }
}

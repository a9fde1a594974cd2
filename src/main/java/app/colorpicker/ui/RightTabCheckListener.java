/*
 * Moves ColorMainFragment's pager to page 2, the monochrome page, when the right tab button
 * becomes checked.
 */
package app.colorpicker.ui;

import android.widget.CompoundButton;

import app.ble.ResourceIds;

import cn.evmerix.base.view.CustomViewPager;

public final class RightTabCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ColorMainFragment fragment;

    public RightTabCheckListener(ColorMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores unchecking and jumps without animation, matching the left and middle tab
        // listeners.
        if (isChecked) {
            ((CustomViewPager) this.fragment.findView(ResourceIds.viewPager)).setCurrentItem(2, false);
        }
    }
}

/*
 * Moves ColorMainFragment's pager to page 0, the color wheel page, when the left tab button
 * becomes checked.
 */
package app.colorpicker.ui;

import android.widget.CompoundButton;

import app.ble.ResourceIds;

import cn.evmerix.base.view.CustomViewPager;

public final class LeftTabCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ColorMainFragment fragment;

    public LeftTabCheckListener(ColorMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, because the newly checked button's listener does the switch;
        // false skips the scroll animation.
        if (isChecked) {
            ((CustomViewPager) this.fragment.findView(ResourceIds.viewPager)).setCurrentItem(0, false);
        }
    }
}

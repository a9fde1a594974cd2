/*
 * Radio button listener that, when its button becomes checked, jumps the host fragment's cached
 * CustomViewPager to page 1 with no scroll animation. Unchecking is ignored.
 */
package app.voice;

import android.widget.CompoundButton;

import app.ble.ResourceIds;

import cn.evmerix.base.view.CustomViewPager;

public final class PageOneListener implements CompoundButton.OnCheckedChangeListener {

    public final VoiceMainFragment fragment;

    public PageOneListener(VoiceMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            ((CustomViewPager) fragment.findViewCached(ResourceIds.viewPager)).setCurrentItem(1, false);
        }
    }
}

/*
 * Serves the host fragment's three page fragments at positions 0, 1 and 2, and getCount is fixed
 * at 3. The default branch builds a fresh VoiceFragment instead of reusing a field.
 */
package app.voice;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class VoicePagerAdapter extends FragmentPagerAdapter {

    public final VoiceMainFragment fragment;

    public VoicePagerAdapter(VoiceMainFragment fragment, FragmentManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        switch (position){
            case 0:
                return fragment.getVoiceModelFragment();
            case 1:
                return fragment.getMusicFragment();
            case 2:
                return fragment.getMicrophoneFragment();
            default:
                return new VoiceFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}

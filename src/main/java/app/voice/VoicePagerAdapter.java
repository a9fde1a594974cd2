package app.voice;

import b.k.a.D;
import b.k.a.J;

public final class VoicePagerAdapter extends J {

    public final VoiceFragment2 fragment;

    public VoicePagerAdapter(VoiceFragment2 fragment, D manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public b.k.a.k b(int position) {
        // Positions map to the host's fixed page instances; any other position gets a fresh,
        // unconnected fragment.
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
    public int a() {
        // Must stay equal to the number of cases above and the tab buttons.
        return 3;
    }
}

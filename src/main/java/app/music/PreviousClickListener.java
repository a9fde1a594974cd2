/*
 * Steps back to the previous track and plays it; at index 0 it does nothing.
 */
package app.music;

import android.view.View;

public final class PreviousClickListener implements View.OnClickListener {
    public final MusicFragment fragment;

    public PreviousClickListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override
    public final void onClick(View view) {
        if (MusicFragment.getPlayIndex(this.fragment) > 0) {
            MusicFragment musicFragment = this.fragment;
            // The index drops before stop and prepareTrack so that the new player loads the
            // earlier track; index 1 goes to 0, and index 0 never goes lower.
            MusicFragment.setPlayIndex(musicFragment, MusicFragment.getPlayIndex(musicFragment) - 1);
            MusicFragment.stopPlayback(this.fragment);
            MusicFragment musicFragment2 = this.fragment;
            MusicFragment.prepareTrack(musicFragment2, MusicFragment.getPlayIndex(musicFragment2));
            MusicFragment.startPlayback(this.fragment);
        }
    }
}

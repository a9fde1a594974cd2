/*
 * Advances to the next track and plays it; on the last track it does nothing, so the list does not
 * wrap around.
 */
package app.music;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final MusicFragment fragment;

    public NextClickListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override
    public final void onClick(View view) {
        if (MusicFragment.getPlayIndex(this.fragment) < MusicFragment.getFileNames(this.fragment).size() - 1) {
            MusicFragment musicFragment = this.fragment;
            // playIndex moves first so that prepareTrack reads the new index after stop has
            // released the old player; with three tracks, index 1 goes to 2 and index 2 stays.
            MusicFragment.setPlayIndex(musicFragment, MusicFragment.getPlayIndex(musicFragment) + 1);
            MusicFragment.stopPlayback(this.fragment);
            MusicFragment musicFragment2 = this.fragment;
            MusicFragment.prepareTrack(musicFragment2, MusicFragment.getPlayIndex(musicFragment2));
            MusicFragment.startPlayback(this.fragment);
        }
    }
}

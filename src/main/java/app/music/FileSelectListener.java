/*
 * Handles a pick in the track dialog: choosing a track other than the playing one stops the
 * current player, prepares the chosen index and starts it, and the dialog closes either way.
 */
package app.music;

import android.content.DialogInterface;

public final class FileSelectListener implements DialogInterface.OnClickListener {
    public final MenuClickListener menuClickListener;

    public FileSelectListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // Picking the track that is already playing leaves playback untouched instead of
        // restarting it.
        if (index != MusicFragment.getPlayIndex(this.menuClickListener.fragment)) {
            MusicFragment.stopPlayback(this.menuClickListener.fragment);
            MusicFragment.prepareTrack(this.menuClickListener.fragment, index);
            MusicFragment.startPlayback(this.menuClickListener.fragment);
        }
        dialogInterface.dismiss();
    }
}

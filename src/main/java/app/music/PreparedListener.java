/*
 * Runs when the player finishes preparing: stores the track length in milliseconds on the fragment
 * and shows it in the length label as mm:ss, so 185000 ms shows as 03:05.
 */
package app.music;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.ble.ResourceIds;

import g.d.b.i_2;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicFragment fragment;

    public PreparedListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        MusicFragment musicFragment = this.fragment;
        i_2.a(it, "it");
        MusicFragment.setDuration(musicFragment, it.getDuration());
        ((TextView) this.fragment.findCachedView(ResourceIds.tvLength)).setText(this.fragment.getTimeFormat().format(Integer.valueOf(it.getDuration())));
    }
}

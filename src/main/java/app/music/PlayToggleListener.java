/*
 * Acts on the play checkbox's state after the click: unchecked pauses, and checked resumes the
 * existing player or, when stop() has released it, prepares a new one and starts it.
 */
package app.music;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

public final class PlayToggleListener implements View.OnClickListener {
    public final MusicFragment fragment;

    public PlayToggleListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override
    public final void onClick(View view) {
        // Pausing keeps the player and its position, so checking the box again continues where
        // playback left off.
        if (!((CheckBox) this.fragment.findCachedView(ResourceIds.chkPlay)).isChecked()) {
            MediaPlayer player = MusicFragment.getPlayer(this.fragment);
            if (player != null) {
                player.pause();
                this.fragment.getTimer().cancel();
                // The timer's last random brightness gives way to the stored one, 100 when unset.
                Integer light = (Integer) DateCenter.Companion.getCurrentLight().a();
                DeviceHelper.Companion.setBrightness(light != null ? light.intValue() : 100);
            }
        } else if (MusicFragment.getPlayer(this.fragment) != null) {
            MusicFragment.startPlayback(this.fragment);
            this.fragment.getTimer().start();
        } else {
            // With no player left after stop(), a new one is prepared at the current index and
            // then playback begins.
            MusicFragment.prepareTrack(this.fragment, MusicFragment.getPlayIndex(this.fragment));
            MusicFragment.startPlayback(this.fragment);
        }
    }
}

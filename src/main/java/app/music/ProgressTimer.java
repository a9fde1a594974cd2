/*
 * Updates progress and device color on each tick of a CountDownTimer. It reads the fragment's
 * player position against the stored duration and updates the current-time label and the seek bar.
 * While the player is playing, it sends one of the fragment's colors with a random second value to
 * DeviceHelper.
 */
package app.music;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

public final class ProgressTimer extends CountDownTimer {
    public final MusicFragment fragment;

    public ProgressTimer(MusicFragment fragment, long j, long j2) {
        super(j, j2);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long j) {
        MediaPlayer p = MusicFragment.getPlayer(fragment);
        Integer valueOf = p != null ? p.getCurrentPosition() : null;
        // Percent of the track played: a position of 30000 ms over a duration of 120000 ms gives
        // 25, and a missing position counts as 1.
        int duration = (int)((((float)(valueOf != null ? valueOf : 1)) / ((float) MusicFragment.getDuration(fragment))) * 100.0f);
        ((TextView) fragment.findCachedView(ResourceIds.tvCurrent)).setText(fragment.getTimeFormat().format(valueOf));
        ((BubbleSeekBar) fragment.findCachedView(ResourceIds.seekBar)).setProgress(duration);
        MediaPlayer p2 = MusicFragment.getPlayer(fragment);
        Boolean valueOf2 = p2 != null ? Boolean.valueOf(p2.isPlaying()) : null;
        if (valueOf2 == null) {
            i_2.a();
            throw null;
        } else if (valueOf2) {
            // Pick another random colour at most once per second
            if (System.currentTimeMillis() - MusicFragment.getLastSwitchTime(fragment) > 1000) {
                MusicFragment fragment2 = fragment;
                // The bound is exclusive, so every index of colors can be picked.
                MusicFragment.setLastIndex(fragment2, kotlin.random.Random.Default.nextInt(MusicFragment.getColors(fragment2).size()));
                MusicFragment.setLastSwitchTime(fragment, System.currentTimeMillis());
            }
            Log.i("coror", "" + MusicFragment.getLastIndex(fragment));
            // nextInt(99) excludes 99, so the second argument ranges from 0 to 98.
            int nextInt = kotlin.random.Random.Default.nextInt(99);
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            // Uses lastIndex even on ticks with no new pick, so the same color is sent again until
            // the next pick.
            Object obj = MusicFragment.getColors(fragment).get(MusicFragment.getLastIndex(fragment));
            i_2.a(obj, "colors.get(lastIndex)");
            companion.setColor(((Number) obj).intValue(), nextInt);
        }
    }

    @Override
    public void onFinish() {
    }
}

/*
 * Plays a fixed list of bundled asset tracks on loop, showing the title, length and progress, and
 * while playing sends colors to DeviceHelper. onViewCreated wires the buttons and prepares the
 * track at playIndex without starting it. The listeners then change playIndex and call stop,
 * prepareTrackAt and play in that order, because stop releases and nulls the player and
 * prepareTrackAt builds a new one. ProgressTimer reads player, duration, colors, lastIndex and
 * lastSwitchTime on every tick.
 */
package app.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import kotlin.collections.CollectionsKt;
import g.d.b.i_2;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MusicFragment extends Fragment {
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    // Durations are formatted as times, so UTC keeps the zone offset out of the minutes.
    { timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC")); }
    public HashMap viewCache;
    /**
     * Names of asset files opened from the app's assets; the text before the first dot is shown as
     * the title, and the list size fills the count label.
     */
    public ArrayList<String> fileNames = CollectionsKt.arrayListOf("The Dawn.mp3", "总有一天我会喜欢你.mp3", "每个神话都是真实的故事(Every myths are true stories）.mp3");
    /**
     * Index into fileNames of the current track; Next and Previous keep it within 0..size-1
     * because they stop at the ends.
     */
    public int playIndex;
    /**
     * Null before the first prepare and after stop(), and listeners test this to decide whether a
     * new player must be prepared.
     */
    public MediaPlayer player;
    /**
     * Track length in milliseconds once onPrepared stores it; until then it is 100, and it is the
     * divisor of the progress percentage.
     */
    public int duration = 100;
    /**
     * Six color values; ProgressTimer picks one of them at random by index.
     */
    public final ArrayList<Integer> colors = CollectionsKt.arrayListOf(-65536, -16776961, -16711936, -256, -1, -65281);
    public int lastIndex;
    /**
     * System.currentTimeMillis() of the last color pick; it starts at 0, so the first playing tick
     * picks a color right away.
     */
    public long lastSwitchTime;
    /**
     * Ticks every 100 ms; its length of Integer.MAX_VALUE ms, about 24.8 days, means that in
     * practice it runs until cancelled.
     */
    public CountDownTimer timer = new ProgressTimer(this, Integer.MAX_VALUE, 100L);

    public static final ArrayList getColors(MusicFragment fragment) {
        return fragment.colors;
    }

    public static final void prepareTrack(MusicFragment fragment, int index) {
        fragment.prepareTrackAt(index);
    }

    public static final void setLastSwitchTime(MusicFragment fragment, long time) {
        fragment.lastSwitchTime = time;
    }

    public static final int getDuration(MusicFragment fragment) {
        return fragment.duration;
    }

    public static final void setDuration(MusicFragment fragment, int duration) {
        fragment.duration = duration;
    }

    public static final ArrayList getFileNames(MusicFragment fragment) {
        return fragment.fileNames;
    }

    public static final void setLastIndex(MusicFragment fragment, int index) {
        fragment.lastIndex = index;
    }

    public static final long getLastSwitchTime(MusicFragment fragment) {
        return fragment.lastSwitchTime;
    }

    public static final void setPlayIndex(MusicFragment fragment, int index) {
        fragment.playIndex = index;
    }

    public static final int getLastIndex(MusicFragment fragment) {
        return fragment.lastIndex;
    }

    public static final MediaPlayer getPlayer(MusicFragment fragment) {
        return fragment.player;
    }

    public static final int getPlayIndex(MusicFragment fragment) {
        return fragment.playIndex;
    }

    public static final void startPlayback(MusicFragment fragment) {
        fragment.play();
    }

    public static final void stopPlayback(MusicFragment fragment) {
        fragment.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        i_2.b(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
        // Only prepares the track; playback waits for the play checkbox or a track change.
        playCurrent();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels the timer, then sets brightness to the value from
        // DateCenter, or 100 when that is null, replacing whatever the timer last sent.
        stop();
        Integer light = (Integer) DateCenter.Companion.getCurrentLight().a();
        DeviceHelper.Companion.setBrightness(light != null ? light.intValue() : 100);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped to force fresh
        // lookups on the next view.
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback does not go on in the background; resuming needs the play checkbox again, which
        // then prepares a new player.
        stop();
        Log.i("musicFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("musicFragment", "onResume");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.b(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_music, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        Log.i("musicFragment", "isVisibleToUser:" + z);
        // Stops and restores brightness when the fragment becomes hidden, or when the seek bar
        // can't be found because no view exists yet.
        if(!z || (BubbleSeekBar)MusicFragment.this.findCachedView(ResourceIds.seekBar)==null ){
            stop();
            Integer light = (Integer) DateCenter.Companion.getCurrentLight().a();
            DeviceHelper.Companion.setBrightness(light != null ? light.intValue() : 100);
        }

    }

    public final void setupViews() {
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekBar);
        i_2.a(bubbleSeekBar, "seekBar");
        // The seek bar only shows the progress that ProgressTimer sets, and the user can't drag
        // it.
        bubbleSeekBar.setEnabled(false);
        ((CheckBox) findCachedView(ResourceIds.chkPlay)).setOnClickListener(new PlayToggleListener(this));
        TextView textView = (TextView) findCachedView(ResourceIds.tvCount);
        String string = getString(R.string.audio_count);
        i_2.a(string, "getString(R.string.audio_count)");
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(fileNames.size());
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        i_2.a(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        ((ImageButton) findCachedView(ResourceIds.ibtPrev)).setOnClickListener(new PreviousClickListener(this));
        ((ImageButton) findCachedView(ResourceIds.ibtNext)).setOnClickListener(new NextClickListener(this));
        ((ImageButton) findCachedView(ResourceIds.ibtMenu)).setOnClickListener(new MenuClickListener(this));
    }

    public final void playCurrent() {
        prepareTrackAt(playIndex);
    }

    /**
     * Builds a new looping MediaPlayer for fileNames[index], sets playIndex and the title label,
     * and prepares the player synchronously. It does not release an existing player, so callers
     * run stop() first.
     */
    public final void prepareTrackAt(int index) {
        try {
            player = new MediaPlayer();
            MediaPlayer mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
            }
            playIndex = index;
            TextView textView = (TextView) findCachedView(ResourceIds.tvName);
            Object obj = fileNames.get(playIndex);
            i_2.a(obj, "fileNames.get(playIndex)");
            // The title is the part before the first dot, so "The Dawn.mp3" gives "The Dawn".
            textView.setText(StringsKt.split((CharSequence) obj, new String[]{"."}, false, 0).get(0));
            Context context = getContext();
            if (context != null) {
                i_2.a((Object) context, "context!!");
                // openFd throws IOException when the asset is missing, and sneakyThrow below
                // passes it on unchecked.
                AssetFileDescriptor openFd = context.getAssets().openFd(fileNames.get(playIndex));
                MediaPlayer mediaPlayer2 = player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.reset();
                }
                MediaPlayer mediaPlayer3 = player;
                if (mediaPlayer3 != null) {
                    // Offset and length are needed because an asset descriptor can point into a
                    // larger file, so the player reads only this track's bytes.
                    mediaPlayer3.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                }
                // setDataSource has returned by this point, so the descriptor can be closed here.
                openFd.close();
                MediaPlayer mediaPlayer4 = player;
                if (mediaPlayer4 != null) {
                    // Registered before prepare() so the listener is in place when preparation
                    // completes and can store the duration.
                    mediaPlayer4.setOnPreparedListener(new PreparedListener(this));
                }
                MediaPlayer mediaPlayer5 = player;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.prepare();
                    return;
                }
                return;
            }
            i_2.a();
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void play() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        timer.start();
        // This null check lets play run while no view exists; otherwise the checkbox is set to
        // match so the toggle shows the real state.
        if (((CheckBox) findCachedView(ResourceIds.chkPlay)) != null) {
            CheckBox checkBox = (CheckBox) findCachedView(ResourceIds.chkPlay);
            i_2.a(checkBox, "chkPlay");
              checkBox.setChecked(true);
        }

    }

    /**
     * Releases the player completely instead of pausing it, so resuming afterwards needs
     * prepareTrackAt again.
     */
    public final void stop() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        player = null;

        if(timer!=null){
            timer.cancel();
        }

        if (((CheckBox) findCachedView(ResourceIds.chkPlay)) != null) {
            CheckBox checkBox = (CheckBox) findCachedView(ResourceIds.chkPlay);
            i_2.a(checkBox, "chkPlay");
            checkBox.setChecked(false);
        }

    }

    public final SimpleDateFormat getTimeFormat() {
        return timeFormat;
    }

    public final CountDownTimer getTimer() {
        return timer;
    }

    /**
     * Looks each view up by id once and caches it. When the fragment has no view it returns null
     * without caching, so callers on that path must check for null.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Rethrows checked exceptions (e.g. from asset and player I/O) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs a sound-reactive mode: while shown, it records from the microphone into a cache file, and
 * MicSampleTimer reads the recorder every 100 ms to drive the device colour. A seek bar with minus
 * and plus buttons sets the sensitivity threshold held in DateCenter. findCachedView memoizes view
 * lookups for the listeners and the timer. Recording starts and stops through setUserVisibleHint
 * and is also stopped on pause and destroy; pausing then restores the stored brightness.
 */
package app.mic;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import androidx.fragment.app.Fragment;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MicrophoneFragment extends Fragment {
    /**
     * Position in colors of the colour last sent; MicSampleTimer advances it and wraps it to 0
     * once it reaches the list size.
     */
    public int colorIndex;
    public final ArrayList<Integer> colors;
    /**
     * Time of the latest colour advance, written by MicSampleTimer.
     */
    public long lastChangeTime;
    /**
     * Non-null only between a successful start in startRecording and the next stopRecording.
     */
    public MediaRecorder recorder;
    /**
     * One timer reused across recordings; start and cancel are called on the same instance.
     */
    public CountDownTimer sampleTimer;
    public HashMap viewCache;

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRecording();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_micophone, viewGroup, false);
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Recording starts only when the fragment becomes visible and its view exists (the seek
        // bar can be found). In every other case stopRecording runs; it checks recorder for null,
        // so it can run with no recording active.
        if (!z || findCachedView(ResourceIds.seekBar) == null) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    public MicrophoneFragment() {
        ArrayList<Integer> a = new ArrayList<>(Arrays.asList(Integer.valueOf(-65536), Integer.valueOf(-16776961), Integer.valueOf(-16711936), Integer.valueOf(-256), Integer.valueOf(-1), Integer.valueOf(-65281)));
        this.colors = a;
        // Integer.MAX_VALUE ms is about 24.8 days, so in practice the timer keeps ticking every
        // 100 ms until cancelled.
        this.sampleTimer = new MicSampleTimer(this, Integer.MAX_VALUE, 100);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Views are wired here rather than in onCreateView because findCachedView goes through
        // getView, which returns the inflated view only after onCreateView has returned.
        setupViews();
        observeSensitivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views from the destroyed hierarchy, so a recreated view is
        // looked up afresh.
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRecording();
        DeviceHelper.Companion companion = DeviceHelper.Companion;
        // Leaving the screen restores the stored light level, or 10 if none is set.
        Integer num = (Integer) DateCenter.Companion.getCurrentLight().a();
        if (num == null) {
            num = Integer.valueOf(10);
        }
        companion.setBrightness(num.intValue());
    }

    public final void setupViews() {
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekBar);
        Integer num = (Integer) DateCenter.Companion.getMicrophoneFilterValue().a();
        if (num == null) {
            num = Integer.valueOf(30);
        }
        // The seek bar starts at the stored filter value, 30 when none is set, which matches the
        // default MicSampleTimer uses.
        bubbleSeekBar.setProgress((float) num.intValue());
        ((BubbleSeekBar) findCachedView(ResourceIds.seekBar)).setOnProgressChangedListener(new SensitivitySeekListener());
        ((ImageView) findCachedView(ResourceIds.ibtMin)).setOnClickListener(new MinClickListener(this));
        ((ImageView) findCachedView(ResourceIds.ibtMax)).setOnClickListener(new MaxClickListener(this));
    }

    public final void observeSensitivity() {
        // Passes this fragment and a MicLevelObserver to the filter value's a method; the observer
        // writes each Integer it receives into tvMicParent.
        DateCenter.Companion.getMicrophoneFilterValue().a(this, new MicLevelObserver(this));
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null stored for an id counts as a miss, so the lookup repeats. With no root view the
        // method returns null and caches nothing.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void startRecording() {
        // MediaRecorder requires source, output format and encoder to be set in this order before
        // setOutputFile and prepare.
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(1);
        mediaRecorder.setOutputFormat(1);
        mediaRecorder.setAudioEncoder(1);
        // If prepare throws an IOException, the timer is not started and the recorder is released,
        // not kept.
        try {
            Context n = getContext();
            File cacheDir = n != null ? n.getCacheDir() : null;
            String path = cacheDir != null ? cacheDir.getPath() : null;
            // The file sits in the app cache directory, and stopRecording deletes it again.
            mediaRecorder.setOutputFile(new File(path + "/voice.acc").getPath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            this.sampleTimer.start();
            // The recorder is assigned only after start succeeds, so stopRecording calls stop only
            // on a recorder that was started.
            this.recorder = mediaRecorder;
        } catch (IOException unused) {
            mediaRecorder.release();
        }
    }

    public final void stopRecording() {
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            // Stop comes before release, and the field is cleared at the end, so a second call
            // skips this block.
            mediaRecorder.stop();
            mediaRecorder.release();
        }
        Context n = getContext();
        File cacheDir = n != null ? n.getCacheDir() : null;
        String path = cacheDir != null ? cacheDir.getPath() : null;
        new File(path + "/voice.acc").delete();
        // Cancelling the timer halts the colour updates that MicSampleTimer sends.
        this.sampleTimer.cancel();
        this.recorder = null;
    }
}

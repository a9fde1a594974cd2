package app.voice;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

/**
 * Click handler that nudges the host fragment's seek bar one step forward, capped at 100.
 */
public final class SeekBarStepListener implements View.OnClickListener {

    public final VoiceFragment host;

    public SeekBarStepListener(VoiceFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BubbleSeekBar speedBar = (BubbleSeekBar) host.findCachedView(ResourceIds.seekBar);
        BubbleSeekBar seekBar = (BubbleSeekBar) host.findCachedView(ResourceIds.seekBar);
        i_2.a(seekBar, "seekBar");
        // Step up by one, never above 100
        float progress = seekBar.getProgress() + 1;
        // Both bars come from the same cached id, so this writes back to the bar just read.
        // Example: progress 100 gives 101, which is held at 100.
        speedBar.setProgress(progress > 100 ? 100 : progress);
    }
}

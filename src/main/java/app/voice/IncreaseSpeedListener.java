/*
 * Raises VoiceFragment's speed bar (ResourceIds.seekSpeedBar) by one per click, capped at a fixed
 * 10 rather than the bar's own maximum.
 */
package app.voice;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

public final class IncreaseSpeedListener implements View.OnClickListener {
    public final VoiceFragment fragment;

    public IncreaseSpeedListener(VoiceFragment voiceFragment) {
        this.fragment = voiceFragment;
    }

    @Override
    public final void onClick(View view) {
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekSpeedBar);
        bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekSpeedBar);
        i_2.a((Object) bubbleSeekBar, "seekSpeedBar");
        // Example: progress 9 becomes 10, while progress 10 gives 11, which is over the cap and is
        // set back to 10.
        float progress = ((float) bubbleSeekBar.getProgress()) + 1.0f;
        bubbleSeekBar.setProgress(progress > ((float) 10) ? 10.0f : progress);
    }
}

/*
 * Raises the microphone sensitivity seek bar by 10 on each click, capped at 100.
 */
package app.mic;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

public final class MaxClickListener implements View.OnClickListener {
    public final MicrophoneFragment fragment;

    public MaxClickListener(MicrophoneFragment microphoneFragment) {
        this.fragment = microphoneFragment;
    }

    @Override
    public final void onClick(View view) {
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        // Progress 95 gives 105, which is clamped to 100; progress 40 simply becomes 50.
        float progress = ((BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar)).getProgress() + 10;
        bubbleSeekBar.setProgress(progress > 100 ? 100.0f : progress);
    }
}

/*
 * Lowers the microphone sensitivity seek bar by 10 on each click, never below 1.
 */
package app.mic;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

public final class MinClickListener implements View.OnClickListener {
    public final MicrophoneFragment fragment;

    public MinClickListener(MicrophoneFragment microphoneFragment) {
        this.fragment = microphoneFragment;
    }

    @Override
    public final void onClick(View view) {
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        // 15 becomes 5, while 10 gives 0 and 5 gives -5, and both of those are replaced by 1.
        float progress = ((BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar)).getProgress() - 10;
        bubbleSeekBar.setProgress(progress <= 0 ? 1.0f : progress);
    }
}

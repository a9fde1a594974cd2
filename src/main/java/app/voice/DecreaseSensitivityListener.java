/*
 * Lowers VoiceFragment's sensitivity bar (ResourceIds.seekBar) by one per click, never letting it
 * drop below 1.
 */
package app.voice;

import android.view.View;

import app.ble.ResourceIds;

import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

public final class DecreaseSensitivityListener implements View.OnClickListener {
    public final VoiceFragment fragment;

    public DecreaseSensitivityListener(VoiceFragment voiceFragment) {
        this.fragment = voiceFragment;
    }

    @Override
    public final void onClick(View view) {
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        bubbleSeekBar = (BubbleSeekBar) this.fragment.findCachedView(ResourceIds.seekBar);
        i_2.a((Object) bubbleSeekBar, "seekBar");
        // The int progress is widened to float before subtracting. Progress 5 gives 4, but
        // progress 1 gives 0, which fails the above-zero test and is set to 1 instead.
        float progress = ((float) bubbleSeekBar.getProgress()) - 1.0f;
        bubbleSeekBar.setProgress(progress <= ((float) 0) ? 1.0f : progress);
    }
}

/*
 * Samples the microphone on each tick and turns loudness into a device colour. The peak amplitude
 * since the previous read is scaled to a 0 to 100 level, shown on screen, and compared with the
 * sensitivity threshold. It reads the owning fragment's recorder and colour list and updates its
 * colour index. MicrophoneFragment starts it together with the recorder and cancels it in
 * stopRecording.
 */
package app.mic;

import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;

public final class MicSampleTimer extends CountDownTimer {
    public final MicrophoneFragment fragment;

    public MicSampleTimer(MicrophoneFragment microphoneFragment, long j, long j2) {
        super(j, j2);
        this.fragment = microphoneFragment;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long j) {
        MediaRecorder recorder = this.fragment.recorder;
        // With no recorder the amplitude defaults to 1, which scales to level 0; an amplitude of
        // 16384 gives 16384/32767 ≈ 0.5, so level 50.
        Integer valueOf = recorder != null ? Integer.valueOf(recorder.getMaxAmplitude()) : null;
        // Scale the peak amplitude (max 32767) to a 0..100 level
        float intValue = ((float) (valueOf != null ? valueOf.intValue() : 1)) / 32767;
        int i = (int) (intValue * 100);
        TextView textView = (TextView) this.fragment.findCachedView(ResourceIds.tvMic);
        textView.setText(this.fragment.getString(R.string.volumeDecibel) + ":" + i);
        Integer num = (Integer) DateCenter.Companion.getMicrophoneFilterValue().a();
        if (num == null) {
            num = Integer.valueOf(30);
        }
        // At or above the threshold (30 when unset) the colour index advances and wraps: with six
        // colours, index 5 becomes 6 and is then reset to 0. The chosen colour is sent with the
        // level raised to at least 1. Below the threshold a fixed colour is sent with 0 instead.
        if (i >= num.intValue()) {
            if (this.fragment.colorIndex < this.fragment.colors.size()) {
                this.fragment.colorIndex = this.fragment.colorIndex + 1;
                this.fragment.lastChangeTime = System.currentTimeMillis();
            }
            if (this.fragment.colorIndex >= this.fragment.colors.size()) {
                this.fragment.colorIndex = 0;
            }
            Log.i("coror", "" + this.fragment.colorIndex);
            int i2 = i < 1 ? 1 : i;
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Object obj = this.fragment.colors.get(this.fragment.colorIndex);
            companion.setColor(((Number) obj).intValue(), i2);
            return;
        }
        DeviceHelper.Companion.setColor(-16777216, 0);
    }
}

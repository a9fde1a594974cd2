/*
 * Handles changes of the straight grayscale slider in the monochrome fragment. Each change updates
 * the slider's "N%" label and passes the value to DateCenter's grayscale holder. A value that is
 * not a preset level moves the radios to radio110. Values in 2..100 are also copied to the round
 * dial. Only onProgressChanged has a body.
 */
package app.colorpicker.ui;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.xw.repo.BubbleSeekBar;

import io.feeeei.circleseekbar.CircleSeekBar;

import java.util.Arrays;

import app.ble.DateCenter;
import app.ble.ResourceIds;

import g.d.b.i_2;
import kotlin.jvm.internal.StringCompanionObject;

public final class GrayscaleSeekListener implements BubbleSeekBar.OnProgressChangedListener {
    public final MonochromeFragment fragment;

    public GrayscaleSeekListener(MonochromeFragment monochromeFragment) {
        this.fragment = monochromeFragment;
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
        SeekBar seekBar = (SeekBar) this.fragment.findCachedView(ResourceIds.seekBarGrayscale);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // For example, i = 37 gives the label "37%".
        String format = String.format("%d%s", Arrays.copyOf(new Object[]{Integer.valueOf(i), "%"}, 2));
        i_2.a((Object) format, "java.lang.String.format(format, *args)");
        seekBar.setText(format);
        DateCenter.Companion.getGrayscale().a(Integer.valueOf(i));
        // Only 0, 25, 50, 75 and 100 have preset buttons. Any other value calls onPresetReset,
        // which checks radio110 instead.
        if (!(i == 0 || i == 25 || i == 50 || i == 75 || i == 100)) {
            MonochromeFragment.onPresetReset(this.fragment);
        }
        // Values 0 and 1 are below the dial's floor of 2, so the dial is left unchanged for them.
        if (i >= 2 && i <= 100) {
            CircleSeekBar circleSeekBar = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
            i_2.a((Object) circleSeekBar, "circleSeekBar");
            // The dial is written only when it differs. This avoids needless updates while the
            // dial and the slider drive each other.
            if (circleSeekBar.getCurProcess() != i) {
                CircleSeekBar circleSeekBar2 = (CircleSeekBar) this.fragment.findCachedView(ResourceIds.circleSeekBar);
                i_2.a((Object) circleSeekBar2, "circleSeekBar");
                circleSeekBar2.setCurProcess(i);
            }
        }
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float f) {
    }
}

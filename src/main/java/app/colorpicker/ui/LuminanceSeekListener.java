/*
 * Reacts to the luminance slider of the colour temperature fragment. Each progress change rewrites
 * the slider's label as label + value + "%" and passes the value on to DateCenter's current light
 * holder. The other two callbacks are empty.
 */
package app.colorpicker.ui;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import app.ble.DateCenter;
import app.ble.ResourceIds;

import g.d.b.i_2;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class LuminanceSeekListener implements BubbleSeekBar.OnProgressChangedListener {
    public final ColorTemperatureFragment host;

    public LuminanceSeekListener(ColorTemperatureFragment colorTemperatureFragment) {
        this.host = colorTemperatureFragment;
    }

    /**
     * Nothing extra is done at the end of a drag. Every step was already handled in
     * onProgressChanged.
     */
    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float f, boolean z) {
        SeekBar seekBar = (SeekBar) this.host.findView(ResourceIds.seekBarLuminance);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // For example, i = 80 gives a label ending in "80%".
        String format = String.format("%s%d%s", Arrays.copyOf(new Object[]{this.host.getString(R.string.luminance), Integer.valueOf(i), "%"}, 3));
        i_2.a((Object) format, "java.lang.String.format(format, *args)");
        seekBar.setText(format);
        // Forwarded on every step of a drag, so the stored light value follows the thumb.
        DateCenter.Companion.getCurrentLight().a(Integer.valueOf(i));
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float f) {
    }
}

/*
 * Couples a circular seek bar to two linear bars for the cool and warm channels. On each change it
 * clamps the circle to 2..100, sets the cool bar from the circle value in reverse and the warm bar
 * from it directly, and then calls the fragment's static uncheckAll with the host. Every widget is
 * looked up again through the host's findView on each call, so the fragment's views must exist
 * while this listener is attached.
 */
package app.colorpicker.ui;

import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.xw.repo.BubbleSeekBar;

import io.feeeei.circleseekbar.CircleSeekBar;

public final class CircleSeekBarListener implements CircleSeekBar.OnSeekBarChangeListener {
    public final ColorTemperatureFragment host;

    public CircleSeekBarListener(ColorTemperatureFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(CircleSeekBar bar, int progress) {
        // Keep the circle value within 2..100
        if (progress > 100) {
            CircleSeekBar circleSeekBar = (CircleSeekBar) host.findView(ResourceIds.circleSeekBar);
            circleSeekBar.setCurProcess(100);
        } else if (progress < 2) {
            CircleSeekBar circleSeekBar = (CircleSeekBar) host.findView(ResourceIds.circleSeekBar);
            circleSeekBar.setCurProcess(2);
        }

        // Cool channel runs opposite to the circle value
        CircleSeekBar circleSeekBar = (CircleSeekBar) host.findView(ResourceIds.circleSeekBar);
        // The steps below read the bar's getCurProcess rather than the progress argument, so they
        // work from whatever value the bar holds after the clamp above.
        BubbleSeekBar coolSeekBar;
        float coolProgress;
        // Cool and warm always add up to 101. At 100 the special cases give 1 and 100. Otherwise
        // they are 102 - p and p - 1, so p = 50 gives 52 and 49, and p = 2 gives 100 and 1.
        if (circleSeekBar.getCurProcess() == 100) {
            coolSeekBar = ((SeekBar) host.findView(ResourceIds.seekBarCoolColor)).getSeekBar();
            coolProgress = 1;
        } else {
            coolSeekBar = ((SeekBar) host.findView(ResourceIds.seekBarCoolColor)).getSeekBar();
            CircleSeekBar current = (CircleSeekBar) host.findView(ResourceIds.circleSeekBar);
            coolProgress = 102 - current.getCurProcess();
        }
        coolSeekBar.setProgress(coolProgress);

        // Warm channel follows the circle value
        CircleSeekBar circleSeekBar1 = (CircleSeekBar) host.findView(ResourceIds.circleSeekBar);
        BubbleSeekBar warmSeekBar;
        int warmProgress;
        if (circleSeekBar1.getCurProcess() == 100) {
            warmSeekBar = ((SeekBar) host.findView(ResourceIds.seekBarWarnColor)).getSeekBar();
            CircleSeekBar current = (CircleSeekBar) host.findView(ResourceIds.circleSeekBar);
            warmProgress = current.getCurProcess();
        } else {
            warmSeekBar = ((SeekBar) host.findView(ResourceIds.seekBarWarnColor)).getSeekBar();
            CircleSeekBar current = (CircleSeekBar) host.findView(ResourceIds.circleSeekBar);
            warmProgress = current.getCurProcess() - 1;
        }
        warmSeekBar.setProgress(warmProgress);
        // Runs only after both channel bars have been set.
        ColorTemperatureFragment.uncheckAll(host);
    }
}

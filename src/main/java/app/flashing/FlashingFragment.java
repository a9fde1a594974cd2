/*
 * Screen for the flashing effect: a number picker chooses a speed from a list of named steps, and
 * two radio buttons turn the flashing switch on or off. The picker and button listeners pass their
 * values to DateCenter's flashing holders. Each time the page becomes visible, the fragment sends
 * the current switch, speed and brightness to DeviceHelper. It then hands SpeedObserver and
 * EnabledObserver to those holders. Views are found by id through a per-fragment cache, which is
 * emptied when the view is destroyed.
 */
package app.flashing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.HashMap;

public final class FlashingFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /**
     * Maps view ids to views already found; findCachedView creates it on first use.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.leguangqi.smartled.R.layout.fragment_flashing, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied here so that lookups after a new view is built do not return views from the
        // destroyed layout.
        clearViewCache();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupPicker();
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // The picker lookup returns null while the fragment has no view, so the device is only
        // updated once the layout exists.
        if (z && ((NumberPicker) findCachedView(ResourceIds.numberPicker)) != null) {
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Boolean bool = (Boolean) DateCenter.Companion.getFlashingSwitch().a();
            if (bool == null) {
                // Defaults used when nothing is stored: switch on, speed 1, brightness 10.
                bool = Boolean.valueOf(true);
            }
            boolean booleanValue = bool.booleanValue();
            Integer num = (Integer) DateCenter.Companion.getFlashingValue().a();
            if (num == null) {
                num = Integer.valueOf(1);
            }
            companion.setPowerBrightness(booleanValue, num.intValue());
            DeviceHelper.Companion companion2 = DeviceHelper.Companion;
            Integer num2 = (Integer) DateCenter.Companion.getCurrentLight().a();
            if (num2 == null) {
                num2 = Integer.valueOf(10);
            }
            companion2.setBrightness(num2.intValue());
            // Runs every time the page becomes visible, after the current values have been sent.
            observeSpeedAndMode();
        }
    }

    public final void setupPicker() {
        NumberPicker numberPicker = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        // Picker values run from 1 to the number of speed names, and SpeedFormatter subtracts 1 to
        // index the list, so with four names the value 4 shows the fourth name.
        numberPicker.setMaxValue(DateCenter.Companion.getFlashingSpeedNames().size());
        NumberPicker numberPicker2 = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        numberPicker2.setMinValue(1);
        ((NumberPicker) findCachedView(ResourceIds.numberPicker)).setFormatter(new SpeedFormatter(this));
        NumberPicker numberPicker3 = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        numberPicker3.setWheelItemCount(5);
        NumberPicker numberPicker4 = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        Integer num = (Integer) DateCenter.Companion.getFlashingValue().a();
        // Falls back to speed 1 when no speed is stored.
        numberPicker4.setValue(num != null ? num.intValue() : 1);
        NumberPicker numberPicker5 = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        numberPicker5.setWrapSelectorWheel(false);
        ((NumberPicker) findCachedView(ResourceIds.numberPicker)).setOnValueChangedListener(ValueChangeListener.INSTANCE);
        ((RadioButton) findCachedView(ResourceIds.radioStart)).setOnClickListener(StartClickListener.INSTANCE);
        ((RadioButton) findCachedView(ResourceIds.radioSuspend)).setOnClickListener(SuspendClickListener.INSTANCE);
    }

    public final void observeSpeedAndMode() {
        DateCenter.Companion.getFlashingValue().a(this, SpeedObserver.INSTANCE);
        DateCenter.Companion.getFlashingSwitch().a(this, EnabledObserver.INSTANCE);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Checks the cache first, then the fragment's view, and returns null while there is no view. A
     * null result from findViewById is stored, but it reads as a miss, so the next call looks it
     * up again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View G = getView();
            if (G == null) {
                return null;
            }
            view = G.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}

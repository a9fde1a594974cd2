package app.led;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.view.tab.SeekBarSpeed;

import com.leguangqi.smartled.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.HashMap;

/**
 * LED (meteor) page: a picker over the meteor effects, a speed bar and on/off buttons. Each
 * control writes its DateCenter value; the observers bound when the page becomes visible send
 * the effect, switch and speed together.
 */
public final class LedFragment extends Fragment {
    /**
     * Maps view ids to views of the current root view; onDestroyView empties it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_led, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView is already set when onViewCreated runs, so the cached lookup finds the picker
        // here.
        NumberPicker picker = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        // Picker value n shows meteor name n-1. For example, 8 names give a range of 1 to 8.
        picker.setMaxValue(DateCenter.Companion.getMeteorNames().size());
        picker.setMinValue(1);
        picker.setFormatter(new MeteorFormatter(this));
        picker.setWheelItemCount(5);
        Integer value = DateCenter.Companion.getMeteorValue().a();
        // An unset meteor value selects the first effect.
        picker.setValue(value != null ? value : 1);
        // Without wrapping, the wheel stops at the first and last effects.
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(MeteorSelectListener.INSTANCE);
        SeekBarSpeed speedBar = (SeekBarSpeed) findCachedView(ResourceIds.speedSeekBar);
        speedBar.getSeekBar().setOnProgressChangedListener(new SpeedSeekListener(this));
        Integer speed = DateCenter.Companion.getMeteorSpeed().a();
        // An unset speed shows as progress 1.
        speedBar.getSeekBar().setProgress(speed != null ? speed : 1);
        findCachedView(ResourceIds.radioStart).setOnClickListener(PowerOnClickListener.INSTANCE);
        findCachedView(ResourceIds.radioSuspend).setOnClickListener(PowerOffClickListener.INSTANCE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a visible page whose view exists resends; unset values count as on, 1, 1 and
        // brightness 10.
        if (isVisibleToUser && findCachedView(ResourceIds.numberPicker) != null) {
            Boolean on = DateCenter.Companion.getMeteorSwitch().a();
            Integer value = DateCenter.Companion.getMeteorValue().a();
            Integer speed = DateCenter.Companion.getMeteorSpeed().a();
            DeviceHelper.Companion.setPowerBrightnessSpeed(on != null ? on : true, value != null ? value : 1, speed != null ? speed : 1);
            Integer light = (Integer) DateCenter.Companion.getCurrentLight().a();
            DeviceHelper.Companion.setBrightness(light != null ? light : 10);
            // The same shared observers with the same owner are added only once.
            DateCenter.Companion.getMeteorValue().a(this, MeteorValueObserver.INSTANCE);
            DateCenter.Companion.getMeteorSwitch().a(this, PowerObserver.INSTANCE);
            DateCenter.Companion.getMeteorSpeed().a(this, SpeedObserver.INSTANCE);
        }
    }

    /**
     * Keeps the map but empties it, so views from a destroyed root are never returned for a new
     * one.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Caches lookups by id; returns null while the fragment has no root view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // An id missing from the layout is cached as null, so it is looked up again on every call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}

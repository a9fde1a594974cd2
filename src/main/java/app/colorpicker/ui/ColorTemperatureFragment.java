/*
 * Builds the color-temperature page: a circular seek bar, warn, cool and luminance sliders, and
 * four preset radio buttons. onViewCreated attaches listeners and seeds each slider from
 * getWarnColor().a(), getCoolColor().a() and getCurrentLight().a(). Only when all three are
 * non-null does it wire the presets and call observeColorSettings, which registers three observers
 * that pass temperature and brightness to DeviceHelper. Views come from an id cache that
 * onDestroyView empties, and uncheckRadioButtons unchecks all four presets.
 */
package app.colorpicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.ble.DateCenter;
import app.ble.ResourceIds;

import androidx.fragment.app.Fragment;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.xw.repo.BubbleSeekBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.d.b.i_2;

import io.feeeei.circleseekbar.CircleSeekBar;

import java.util.HashMap;

public final class ColorTemperatureFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static entry point for code holding only a fragment reference; it delegates to
     * uncheckRadioButtons.
     */
    public static final void uncheckAll(ColorTemperatureFragment fragment) {
        fragment.uncheckRadioButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.b(inflater, "inflater");
        return inflater.inflate(com.leguangqi.smartled.R.layout.fragment_color_temperature, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CircleSeekBar circleSeekBar = (CircleSeekBar) findView(ResourceIds.circleSeekBar);
        i_2.a(circleSeekBar, "circleSeekBar");
        ((CircleSeekBar) findView(ResourceIds.circleSeekBar)).setOnSeekBarChangeListener(new CircleSeekBarListener(this));
        ((CircleSeekBar) findView(ResourceIds.circleSeekBar)).setOnTouchListener(TouchInterceptListener.INSTANCE);
        ((SeekBar) findView(ResourceIds.seekBarWarnColor)).getSeekBar().setOnProgressChangedListener(new WarmColorSeekListener(this));
        BubbleSeekBar seekBar = ((SeekBar) findView(ResourceIds.seekBarWarnColor)).getSeekBar();
        Object value = DateCenter.Companion.getWarnColor().a();
        // Each stored value must be non-null. A null warn, cool or light value ends onViewCreated
        // through i_2.a() and throw null, before the presets and observers are set up.
        if (value != null) {
            // The stored Integer is widened to float for the slider, so 40 becomes 40.0f.
            seekBar.setProgress((float) ((Number) value).intValue());
            ((SeekBar) findView(ResourceIds.seekBarCoolColor)).getSeekBar().setOnProgressChangedListener(new CoolColorSeekListener(this));
            BubbleSeekBar seekBar2 = ((SeekBar) findView(ResourceIds.seekBarCoolColor)).getSeekBar();
            Object value2 = DateCenter.Companion.getCoolColor().a();
            if (value2 != null) {
                seekBar2.setProgress((float) ((Number) value2).intValue());
                ((SeekBar) findView(ResourceIds.seekBarLuminance)).getSeekBar().setOnProgressChangedListener(new LuminanceSeekListener(this));
                BubbleSeekBar seekBar3 = ((SeekBar) findView(ResourceIds.seekBarLuminance)).getSeekBar();
                Object value3 = DateCenter.Companion.getCurrentLight().a();
                if (value3 != null) {
                    seekBar3.setProgress((float) ((Number) value3).intValue());
                    ((RadioButton) findView(ResourceIds.radioFw)).setOnCheckedChangeListener(new WarmMaxPresetListener(this));
                    ((RadioButton) findView(ResourceIds.radioFwFc)).setOnCheckedChangeListener(new BothMaxPresetListener(this));
                    ((RadioButton) findView(ResourceIds.radioFc)).setOnCheckedChangeListener(new CoolMaxPresetListener(this));
                    ((RadioButton) findView(ResourceIds.radioMwMc)).setOnCheckedChangeListener(new BothHalfPresetListener(this));
                    // Observers are registered last, after every slider holds its stored value and
                    // every listener is attached.
                    observeColorSettings();
                    return;
                }
                i_2.a();
                throw null;
            }
            i_2.a();
            throw null;
        }
        i_2.a();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same lazy cache as in ColorMainFragment. A hit returns the stored view; a miss queries
     * getView() and caches the result; with no root view it returns null without caching.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View G = getView();
        if (G == null) {
            return null;
        }
        view = G.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final void observeColorSettings() {
        // getViewLifecycleOwner() throws when no view exists, so this must run from onViewCreated
        // or later, as it does here.
        DateCenter.Companion.getWarnColor().a(getViewLifecycleOwner(), WarmColorObserver.INSTANCE);
        DateCenter.Companion.getCoolColor().a(getViewLifecycleOwner(), CoolColorObserver.INSTANCE);
        // The luminance observer needs this fragment to reach the luminance slider; the warn and
        // cool observers are shared singletons holding no fields.
        DateCenter.Companion.getCurrentLight().a(getViewLifecycleOwner(), new LuminanceSyncObserver(this));
    }

    /**
     * Unchecks the presets in a fixed order: fc, fw, fw-fc, then mw-mc.
     */
    public final void uncheckRadioButtons() {
        RadioButton radioFc = (RadioButton) findView(ResourceIds.radioFc);
        i_2.a(radioFc, "radioFc");
        radioFc.setChecked(false);
        RadioButton radioFw = (RadioButton) findView(ResourceIds.radioFw);
        i_2.a(radioFw, "radioFw");
        radioFw.setChecked(false);
        RadioButton radioFwFc = (RadioButton) findView(ResourceIds.radioFwFc);
        i_2.a(radioFwFc, "radioFwFc");
        radioFwFc.setChecked(false);
        RadioButton radioMwMc = (RadioButton) findView(ResourceIds.radioMwMc);
        i_2.a(radioMwMc, "radioMwMc");
        radioMwMc.setChecked(false);
    }
}

/*
 * Shows a grayscale control made of a round dial, a straight slider and preset radio buttons, and
 * links them through the listener classes in this package. onViewCreated wires the dial and slider
 * listeners, starts both widgets from DateCenter's stored grayscale value, then attaches the
 * preset listeners and starts observing that value. Views are looked up through an id-keyed cache,
 * which is emptied when the view is destroyed. The cache must not be used before the view exists
 * or after it is gone.
 */
package app.colorpicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.xw.repo.BubbleSeekBar;

import io.feeeei.circleseekbar.CircleSeekBar;

import java.util.HashMap;

import app.ble.DateCenter;
import app.ble.ResourceIds;

import g.d.b.i_2;

public final class MonochromeFragment extends androidx.fragment.app.Fragment {
    /**
     * Holds no members. It only gives the fragment a companion object.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Maps view ids to views found in the current view tree. It is created lazily and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static entry point that GrayscaleSeekListener uses to move the radios off the presets.
     */
    public static final void onPresetReset(MonochromeFragment fragment) {
        fragment.selectRadio110();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed tree. Without clearing, a recreated view would
        // be served stale widgets.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.b(layoutInflater, "inflater");
        return layoutInflater.inflate(com.leguangqi.smartled.R.layout.fragment_monochrome, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        i_2.b(view, "view");
        super.onViewCreated(view, bundle);
        // This lookup is not used further.
        CircleSeekBar circleSeekBar = (CircleSeekBar) findCachedView(ResourceIds.circleSeekBar);
        i_2.a((Object) circleSeekBar, "circleSeekBar");
        ((CircleSeekBar) findCachedView(ResourceIds.circleSeekBar)).setOnSeekBarChangeListener(new CircleSeekListener(this));
        ((SeekBar) findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar().setOnProgressChangedListener(new GrayscaleSeekListener(this));
        ((CircleSeekBar) findCachedView(ResourceIds.circleSeekBar)).setOnTouchListener(CircleTouchListener.INSTANCE);
        // The listeners are already attached here, so setting the initial progress may notify
        // them.
        BubbleSeekBar seekBar = ((SeekBar) findCachedView(ResourceIds.seekBarGrayscale)).getSeekBar();
        Object grayscale = DateCenter.Companion.getGrayscale().a();
        // The stored grayscale value must be non-null. If it is null, the method calls i_2.a() and
        // then throws null instead of continuing.
        if (grayscale != null) {
            seekBar.setProgress((float) ((Number) grayscale).intValue());
            CircleSeekBar circleSeekBar2 = (CircleSeekBar) findCachedView(ResourceIds.circleSeekBar);
            i_2.a((Object) circleSeekBar2, "circleSeekBar");
            Object grayscale2 = DateCenter.Companion.getGrayscale().a();
            if (grayscale2 != null) {
                circleSeekBar2.setCurProcess(((Number) grayscale2).intValue());
                ((RadioButton) findCachedView(ResourceIds.radio0)).setOnCheckedChangeListener(new Grayscale0PresetListener(this));
                ((RadioButton) findCachedView(ResourceIds.radio25)).setOnCheckedChangeListener(new Grayscale25PresetListener(this));
                ((RadioButton) findCachedView(ResourceIds.radio50)).setOnCheckedChangeListener(new Grayscale50PresetListener(this));
                ((RadioButton) findCachedView(ResourceIds.radio75)).setOnCheckedChangeListener(new Grayscale75PresetListener(this));
                ((RadioButton) findCachedView(ResourceIds.radio100)).setOnCheckedChangeListener(new Grayscale100PresetListener(this));
                // Preset listeners and the observer are set up only after both widgets hold the
                // stored value, so their first reactions see initialised widgets.
                observeGrayscale();
                return;
            }
            i_2.a();
            throw null;
        }
        i_2.a();
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Same lookup as the list holder's cache. It returns null while getView() is null, which means
     * before onCreateView or after onDestroyView.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void observeGrayscale() {
        // Passing the view lifecycle owner ties the GrayscaleObserver to this view, so a recreated
        // view registers a fresh one.
        DateCenter.Companion.getGrayscale().a(getViewLifecycleOwner(), new GrayscaleObserver(this));
    }

    /**
     * Checking radio110 in place of a preset shows that the current value matches no preset.
     */
    public final void selectRadio110() {
        RadioButton radioButton = (RadioButton) findCachedView(ResourceIds.radio110);
        i_2.a((Object) radioButton, "radio110");
        radioButton.setChecked(true);
    }
}

/*
 * Fragment for the voice mode: a number picker chooses the voice, one bar sets speed and another
 * sets sensitivity. Each change goes through DateCenter to observers that update labels and send
 * device commands. onViewCreated wires the widgets from DateCenter's current values. Each time the
 * fragment becomes visible it sends the full voice settings and brightness to the device and
 * rebinds the observers. Views are looked up through findCachedView, whose map is emptied in
 * onDestroyView.
 */
package app.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import androidx.fragment.app.Fragment;

import com.leguangqi.smartled.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

import java.util.HashMap;

public final class VoiceFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public boolean firstLaunch = true;
    /**
     * Maps view ids to views found under getView(); created on first lookup by findCachedView and
     * emptied by clearViewCache.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.b(inflater, "inflater");
        // attachToRoot is false because the container only supplies layout parameters; the
        // returned view is attached by the fragment framework.
        return inflater.inflate(R.layout.fragment_voice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.firstLaunch = false;
        // Wiring happens here because findCachedView needs getView() to be non-null, and it
        // returns null before the view exists.
        setupPickers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references to the destroyed views; otherwise lookups after the
        // view is recreated would return views from the old hierarchy.
        clearViewCache();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden does nothing; only becoming visible sends commands.
        if (!isVisibleToUser) {
            return;
        }
        // Skips all work when tvBright cannot be found, for example when the hint arrives before
        // the view exists, since findCachedView then returns null.
        if (((TextView) findCachedView(ResourceIds.tvBright)) != null) {
            DeviceHelper.Companion companion = DeviceHelper.Companion;
            Integer voiceValue = (Integer) DateCenter.Companion.getVoiceValue().a();
            // Defaults are voice 1, speed 10, sensitivity 10 and brightness 10, matching those
            // used in setupPickers and the observers.
            Integer soundValue = voiceValue == null ? 1 : voiceValue;
            Integer voiceSpeed = (Integer) DateCenter.Companion.getVoiceSpeed().a();
            Integer speedValue = voiceSpeed == null ? 10 : voiceSpeed;
            Integer voidSoundSensitivity = (Integer) DateCenter.Companion.getVoidSoundSensitivity().a();
            companion.setModeSpeedSensitivity(4, soundValue, speedValue, voidSoundSensitivity == null ? 10 : voidSoundSensitivity);
            Integer currentLight = (Integer) DateCenter.Companion.getCurrentLight().a();
            companion.setBrightness(currentLight == null ? 10 : currentLight);
            // Observers register on each visible transition, in place of the ones registered
            // before, and each sends the device command when a value changes.
            bindVoiceObservers();
            return;
        }
    }

    /**
     * Clears what this fragment registered earlier on the three DateCenter entries, then registers
     * one observer on each. Speed and sensitivity get new instances bound to this fragment, which
     * update its labels, and the voice value gets the shared DefaultVoiceObserver.
     */
    public final void bindVoiceObservers() {
        DateCenter.Companion.getVoiceSpeed().removeObservers(this);
        DateCenter.Companion.getVoidSoundSensitivity().removeObservers(this);
        DateCenter.Companion.getVoiceValue().removeObservers(this);
        DateCenter.Companion.getVoiceSpeed().a(this, new VoiceSpeedObserver(this));
        DateCenter.Companion.getVoidSoundSensitivity().a(this, new VoiceSensitivityObserver(this));
        DateCenter.Companion.getVoiceValue().a(this, DefaultVoiceObserver.INSTANCE);
    }

    /**
     * Limits the picker to 1 through the number of voice names, so VoiceFormatter's index n - 1
     * always falls inside the list; wrapping is turned off so scrolling stops at both ends.
     */
    public final void setupPickers() {
        NumberPicker numberPicker = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        i_2.a((Object) numberPicker, "numberPicker");
        numberPicker.setMaxValue(DateCenter.Companion.getVoiceNames().size());
        numberPicker = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        i_2.a((Object) numberPicker, "numberPicker");
        numberPicker.setMinValue(1);
        ((NumberPicker) findCachedView(ResourceIds.numberPicker)).setFormatter(new VoiceFormatter(this));
        numberPicker = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        i_2.a((Object) numberPicker, "numberPicker");
        // Five wheel rows are shown at once.
        numberPicker.setWheelItemCount(5);
        numberPicker = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        i_2.a((Object) numberPicker, "numberPicker");
        Integer voiceValue = (Integer) DateCenter.Companion.getVoiceValue().a();
        // A null voice value starts the picker at 1, its lowest entry.
        numberPicker.setValue(voiceValue != null ? voiceValue : 1);
        numberPicker = (NumberPicker) findCachedView(ResourceIds.numberPicker);
        i_2.a((Object) numberPicker, "numberPicker");
        numberPicker.setWrapSelectorWheel(false);
        ((NumberPicker) findCachedView(ResourceIds.numberPicker)).setOnValueChangedListener(VoiceSelectListener.INSTANCE);
        ((ImageView) findCachedView(ResourceIds.ibtSpeedMin)).setOnClickListener(new DecreaseSpeedListener(this));
        ((ImageView) findCachedView(ResourceIds.ibtSpeedMax)).setOnClickListener(new IncreaseSpeedListener(this));
        // Progress is set before SpeedProgressListener is attached, so this initial value is not
        // written back to DateCenter by that listener.
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekSpeedBar);
        Integer voiceSpeed = (Integer) DateCenter.Companion.getVoiceSpeed().a();
        bubbleSeekBar.setProgress(voiceSpeed == null ? 10 : voiceSpeed);
        bubbleSeekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekSpeedBar);
        i_2.a((Object) bubbleSeekBar, "seekSpeedBar");
        bubbleSeekBar.setOnProgressChangedListener(new SpeedProgressListener());
        ((ImageView) findCachedView(ResourceIds.ibtMin)).setOnClickListener(new DecreaseSensitivityListener(this));
        ((ImageView) findCachedView(ResourceIds.ibtMax)).setOnClickListener(new SeekBarStepListener(this));
        // The sensitivity bar likewise takes its stored value, default 10, before its change
        // listener is attached.
        BubbleSeekBar seekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekBar);
        Integer voidSoundSensitivity = (Integer) DateCenter.Companion.getVoidSoundSensitivity().a();
        seekBar.setProgress(voidSoundSensitivity == null ? 10 : voidSoundSensitivity);
        seekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekBar);
        i_2.a((Object) seekBar, "seekBar");
        seekBar.setOnProgressChangedListener(new SeekBarChangeListener());
    }

    /**
     * Returns the view with id i under the current root, caching each lookup in viewCache. When
     * the fragment has no view yet it returns null without caching anything.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        view = root.findViewById(i);
        // Caches a missing id as null too; a null entry is looked up again on the next call.
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Holds no state; the constructor that takes a marker just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Shows the mode screen: a wheel picker for the lighting mode, plus a speed bar and a brightness
 * bar, each with step-down and step-up buttons. User input flows from the listeners into
 * DateCenter's shared live values. The observers bound in bindObservers then turn those values
 * into label text and DeviceHelper calls. Every helper reaches views through findCachedViewById,
 * whose cache fills after the view exists and is emptied in onDestroyView. That is why setupViews
 * runs from onViewCreated, and why observers are bound only on a visible hint that finds the
 * layout present.
 */
package app.ui.mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.xw.repo.BubbleSeekBar;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModeFragment extends Fragment {
   public static final Companion Companion = new Companion(null);
   /**
    * Maps boxed view ids to views of the current hierarchy. It is created on the first lookup and
    * emptied when the view is destroyed, so a new hierarchy is not served views from an old one.
    */
   public HashMap viewCache;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is emptied after the base call, so the next inflated layout is looked up afresh.
      this.clearViews();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false because the fragment machinery adds the returned view to the
      // container itself.
      return inflater.inflate(R.layout.fragment_mode, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // This runs here rather than in onCreateView because findCachedViewById needs getView(),
      // which is only set once onCreateView has returned.
      this.setupViews();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   // Looks up a view by id once and keeps it until the view hierarchy is destroyed.
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            // Before the view exists, or after it is gone, null is returned and nothing is cached.
            return null;
         }

         view = root.findViewById(id);
         // A null result is cached but looked up again next time; a found view is kept until
         // clearViews.
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      if(isVisibleToUser) {
         // The brightness label doubles as a check that the layout exists. A visible hint that
         // arrives before onViewCreated sends nothing and binds no observers.
         if((TextView)this.findCachedViewById(ResourceIds.tvBright) != null) {
            DeviceHelper.Companion helper = DeviceHelper.Companion;
            Integer mode = (Integer)DateCenter.Companion.getModeValue().getValue();
            int modeValue;
            if(mode == null) {
               // Unset mode and speed fall back to 1 and 5: the first picker value and the speed
               // bar's starting value.
               modeValue = 1;
            } else {
               modeValue = mode.intValue();
            }

            Integer speed = (Integer)DateCenter.Companion.getModeSpeed().getValue();
            int speedValue;
            if(speed == null) {
               speedValue = 5;
            } else {
               speedValue = speed.intValue();
            }

            // When the page becomes visible, mode and speed are resent here and brightness just
            // below, so the device matches what the page shows.
            helper.setModeSpeed(0, modeValue, speedValue);
            DeviceHelper.Companion brightnessHelper = DeviceHelper.Companion;
            Integer light = (Integer)DateCenter.Companion.getCurrentLight().getValue();
            if(light == null) {
               // The variable is reused for brightness; an unset brightness is sent as 100.
               modeValue = 100;
            } else {
               modeValue = light.intValue();
            }

            brightnessHelper.setBrightness(modeValue);
            // Observers are bound with this fragment as lifecycle owner; each visible hint
            // replaces the ones the last hint bound.
            this.bindObservers();
         }
      }

   }

   public void clearViews() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   public final void bindObservers() {
      // All observers this fragment owns on the three values are removed first, so binding on
      // every visible hint does not stack duplicates. Because LiveData hands its latest value to a
      // newly active observer, the new observers may send the stored values once more.
      DateCenter.Companion.getCurrentLight().removeObservers(this);
      DateCenter.Companion.getModeSpeed().removeObservers(this);
      DateCenter.Companion.getModeValue().removeObservers(this);
      DateCenter.Companion.getCurrentLight().observe(this, new BrightnessObserver(this));
      DateCenter.Companion.getModeSpeed().observe(this, new SpeedObserver(this));
      DateCenter.Companion.getModeValue().observe(this, ModeObserver.INSTANCE);
   }

   public final void setupViews() {
      NumberPicker picker = (NumberPicker)this.findCachedViewById(ResourceIds.numberPicker);
      Intrinsics.checkExpressionValueIsNotNull(picker, "numberPicker");
      // The picker range runs from 1 to the number of mode names, for example 1 to 8 for eight
      // names. ModeFormatter subtracts 1 to index the list.
      picker.setMaxValue(DateCenter.Companion.getModeNames().size());
      picker = (NumberPicker)this.findCachedViewById(ResourceIds.numberPicker);
      Intrinsics.checkExpressionValueIsNotNull(picker, "numberPicker");
      picker.setMinValue(1);
      ((NumberPicker)this.findCachedViewById(ResourceIds.numberPicker)).setFormatter(new ModeFormatter(this));
      picker = (NumberPicker)this.findCachedViewById(ResourceIds.numberPicker);
      Intrinsics.checkExpressionValueIsNotNull(picker, "numberPicker");
      picker.setWheelItemCount(5);
      picker = (NumberPicker)this.findCachedViewById(ResourceIds.numberPicker);
      Intrinsics.checkExpressionValueIsNotNull(picker, "numberPicker");
      Integer mode = (Integer)DateCenter.Companion.getModeValue().getValue();
      int modeValue;
      if(mode == null) {
         modeValue = 1;
      } else {
         modeValue = mode.intValue();
      }

      // Restores the stored mode, or 1 when the mode is unset.
      picker.setValue(modeValue);
      picker = (NumberPicker)this.findCachedViewById(ResourceIds.numberPicker);
      Intrinsics.checkExpressionValueIsNotNull(picker, "numberPicker");
      // The wheel stops at the first and last mode instead of cycling round.
      picker.setWrapSelectorWheel(false);
      ((NumberPicker)this.findCachedViewById(ResourceIds.numberPicker)).setOnValueChangedListener(ModeChangeListener.INSTANCE);
      ((ImageView)this.findCachedViewById(ResourceIds.ibtSpeedMin)).setOnClickListener(new SpeedDecreaseListener(this));
      ((ImageView)this.findCachedViewById(ResourceIds.ibtSpeedMax)).setOnClickListener(new SpeedIncreaseListener(this));
      BubbleSeekBar bar = (BubbleSeekBar)this.findCachedViewById(ResourceIds.seekSpeedBar);
      Integer value = (Integer)DateCenter.Companion.getModeSpeed().getValue();
      int progress;
      if(value == null) {
         // An unset speed starts the bar at 5, the speed the sends above use for the same case.
         progress = 5;
      } else {
         progress = value.intValue();
      }

      // The bar is moved to the stored speed before its listener is attached, so this first move
      // is not written back to DateCenter.
      bar.setProgress(progress);
      bar = (BubbleSeekBar)this.findCachedViewById(ResourceIds.seekSpeedBar);
      Intrinsics.checkExpressionValueIsNotNull(bar, "seekSpeedBar");
      bar.setOnProgressChangedListener(new SpeedBarListener());
      ((ImageView)this.findCachedViewById(ResourceIds.ibtMin)).setOnClickListener(new BrightDecreaseListener(this));
      ((ImageView)this.findCachedViewById(ResourceIds.ibtMax)).setOnClickListener(new BrightIncreaseListener(this));
      bar = (BubbleSeekBar)this.findCachedViewById(ResourceIds.seekBar);
      value = (Integer)DateCenter.Companion.getCurrentLight().getValue();
      if(value == null) {
         // An unset brightness starts the bar at 100, the same value setUserVisibleHint sends for
         // that case.
         progress = 100;
      } else {
         progress = value.intValue();
      }

      bar.setProgress(progress);
      bar = (BubbleSeekBar)this.findCachedViewById(ResourceIds.seekBar);
      Intrinsics.checkExpressionValueIsNotNull(bar, "seekBar");
      // From here on, each progress change the bar reports updates DateCenter's current light.
      // BrightnessObserver then turns that value into the label text and the device brightness.
      bar.setOnProgressChangedListener(new BrightBarListener());
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

/*
 * Hosts the main screen: a ViewPager of feature pages chosen by five radio tabs, plus a device
 * button, a settings button and a switch checkbox. onCreate wires the pager, then the tabs, then a
 * DeviceCountObserver on the devices held in DateCenter. Lifecycle hooks tie in the BLE layer.
 * onResume and a matching activity result start a scan through DeviceHelper, and onStop and
 * onDestroy save settings through DateCenter. onDestroy also shuts down BleManager and clears the
 * connecting map. Back must be pressed twice within two seconds to leave.
 */
package cn.jalvilin.lanya.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import app.ble.DateCenter;
import app.ble.DeviceHelper;
import app.ble.ResourceIds;
import app.ble.activity.ThemedActivity;
import app.colorpicker.ui.ColorMainFragment;
import app.extensions.ToastExtKt;
import app.led.LedFragment;
import app.main.CheckedChangeListener;
import app.main.DeviceCountObserver;
import app.main.DeviceManageClickListener;
import app.main.FifthTabClickListener;
import app.main.FirstTabClickListener;
import app.main.FourthTabClickListener;
import app.main.MainPageChangeListener;
import app.main.MainPagerAdapter;
import app.main.SecondTabClickListener;
import app.main.SettingClickListener;
import app.main.ThirdTabClickListener;
import app.ui.mode.ModeFragment;
import app.voice.VoiceMainFragment;
import app.flashing.FlashingFragment;

import cn.evmerix.base.view.CustomViewPager;

import com.clj.fastble.BleManager;

import com.leguangqi.smartled.R;

import java.util.HashMap;

/**
 * 主界面
 *
 */
public final class MainActivity extends ThemedActivity {
    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The five page fragments are created once per activity instance and exposed through the
     * getters below.
     */
    public final ColorMainFragment colorPage = new ColorMainFragment();
    public final ModeFragment modelPage = new ModeFragment();
    public final VoiceMainFragment voicePage = new VoiceMainFragment();
    public final LedFragment ledPage = new LedFragment();
    public final FlashingFragment flashingPage = new FlashingFragment();


    /**
     * Zero until the first back press that only shows the toast; after that it holds that press's
     * time in epoch milliseconds.
     */
    public long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViewPager();
        initTabs();
        observeState();
    }


    public final ColorMainFragment getColorPage() {
        return this.colorPage;
    }

    public final ModeFragment getModelPage() {
        return this.modelPage;
    }

    public final VoiceMainFragment getVoicePage() {
        return this.voicePage;
    }

    public final LedFragment getLedPage() {
        return this.ledPage;
    }

    public final FlashingFragment getFlashingPage() {
        return this.flashingPage;
    }

    public final void observeState() {
        DateCenter.Companion.getDevices().a(this, new DeviceCountObserver(this));
    }

    public final void initTabs() {
        ((RadioButton)_$_findCachedViewById(ResourceIds.mainTabColor)).setOnClickListener(new FirstTabClickListener(this));
        ((RadioButton)_$_findCachedViewById(ResourceIds.mainTabModel)).setOnClickListener(new SecondTabClickListener(this));
        ((RadioButton)_$_findCachedViewById(ResourceIds.mainTabVoice)).setOnClickListener(new ThirdTabClickListener(this));
        ((RadioButton)_$_findCachedViewById(ResourceIds.mainTabMusic)).setOnClickListener(new FourthTabClickListener(this));
        ((RadioButton)_$_findCachedViewById(ResourceIds.mainTabMicrophone)).setOnClickListener(new FifthTabClickListener(this));
    }

    public final void initViewPager() {
        ((Button)_$_findCachedViewById(ResourceIds.btnDevice)).setOnClickListener(new DeviceManageClickListener(this));
        ((CustomViewPager)_$_findCachedViewById(ResourceIds.viewPager)).setPagingEnabled(false);
        ViewPager viewPager = (CustomViewPager)_$_findCachedViewById(ResourceIds.viewPager);
        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        ((CustomViewPager)_$_findCachedViewById(ResourceIds.viewPager)).addOnPageChangeListener(new MainPageChangeListener(this));
        ViewPager viewPager2 = (CustomViewPager)_$_findCachedViewById(ResourceIds.viewPager);
        // Keeps up to five pages on each side of the current one attached, so switching between
        // these five fragments does not rebuild their views.
        viewPager2.setOffscreenPageLimit(5);
        ((CheckBox)_$_findCachedViewById(ResourceIds.chkSwitch)).setOnCheckedChangeListener(CheckedChangeListener.INSTANCE);
        CheckBox chkSwitch = (CheckBox)_$_findCachedViewById(ResourceIds.chkSwitch);
        Boolean bool = (Boolean)DateCenter.Companion.getCurrentSwitch().a();
        // The stored switch value is applied after the listener is attached, so
        // CheckedChangeListener is notified whenever that value differs from the checkbox's
        // current state. A null value counts as checked.
        chkSwitch.setChecked(bool != null ? bool.booleanValue() : true);
        ((ImageButton)_$_findCachedViewById(ResourceIds.ibtSetting)).setOnClickListener(new SettingClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 10 000 ms compared with 0 gives a large gap, so the time is
        // recorded and the toast is shown. A second press at 11 500 ms comes 1 500 ms later, which
        // is under 2 000, so the screen is left.
        if (System.currentTimeMillis() - this.lastBackPressTime < 2000) {
            super.onBackPressed();
            return;
        }
        this.lastBackPressTime = System.currentTimeMillis();
        ToastExtKt.showToast(this, getString(R.string.press_again_out));
    }

    @Override
    /**检查重新连接硬件**/
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Scans only when the result carries DeviceHelper's sequence request code and came back
        // RESULT_OK. Any other result is handled by super alone.
        if (i == DeviceHelper.Companion.getSequence() && i2 == RESULT_OK) {
            DeviceHelper.Companion.startScan(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A scan starts on every resume where checkBluetoothEnabled returns true, so coming back
        // from another screen also rescans.
        if (DeviceHelper.Companion.checkBluetoothEnabled(this)) {
            DeviceHelper.Companion.startScan(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This Thread is created but never started and has no task, so saveSettings runs on the
        // calling thread.
        new Thread();
        // Saving here as well as in onDestroy means settings are written each time the screen
        // leaves view, before any later destroy.
        DateCenter.Companion.saveSettings();
        Log.i("main", "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("main", "onPause");
    }

    @Override
    public void onDestroy() {
        new Thread();
        DateCenter.Companion.saveSettings();
        try {
            // A failure while tearing down BleManager is printed and swallowed. The connecting map
            // is then still cleared and super.onDestroy still runs.
            BleManager.getInstance().destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // destroy() reports nothing to the callbacks: forget the connecting marks so the next
        // start connects every strip again.
        DeviceHelper.Companion.getConnectingMap().clear();
        super.onDestroy();
        Log.i("main", "onDestroy");
    }
}

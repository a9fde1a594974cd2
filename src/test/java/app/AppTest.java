package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.KeyEvent;

import app.ble.DeviceHelper;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.clj.fastble.BleManager;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Base of the app's tests: the app as Robolectric starts it from the manifest (ZhucheApplication),
 * its permissions granted, Bluetooth on, and the commands the BLE stand-in passes to the app's
 * write callback (which prints them as " onWriteSuccess<hex>") collected in {@link #written}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The name the app's scan accepts. */
    public static final String STRIP = "YX_LED fiber light";
    /** Every command written to a device, as lower-case hex, oldest first. */
    protected static final List<String> written = new ArrayList<>();

    static {
        // This runs once when the class loads, before any test. Every later print goes through the
        // filter, and the original stream still gets each byte.
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) {
                out.write(b);
                if (b != '\n') {
                    // Each byte becomes one char, so non-ASCII text is mangled in the buffer. The
                    // marker and the hex are ASCII, so matching still works.
                    line.append((char) b);
                    return;
                }
                // Only lines with the marker are kept, and the trimmed text after it is the
                // command. For example, "x onWriteSuccess 0a1b" gives "0a1b".
                int at = line.indexOf(" onWriteSuccess");
                if (at >= 0) {
                    written.add(line.substring(at + " onWriteSuccess".length()).trim());
                }
                // The buffer is reset on every newline, so each line is matched only once.
                line.setLength(0);
            }
        }, true));
    }

    protected Application app;
    /**
     * Every controller that start built; clearTask ends them all.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Set<BluetoothDevice> bonded = new HashSet<>();

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        // Every media source reports a 3000 ms duration and no preparation delay, so playback runs
        // without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT);
        // DeviceHelper's maps are static and outlive one test's app.
        DeviceHelper.Companion.getConnectingMap().clear();
        DeviceHelper.Companion.getLastCmdMap().clear();
        DeviceHelper.Companion.getLastTimeMap().clear();
        bluetooth(true);
        // written is static, so it is emptied before each test; otherwise lastWrite could return
        // an earlier test's command.
        written.clear();
    }

    @After
    public void stopApp() {
        clearTask();
        // BleManager.getInstance() is one instance for the whole process, so it is destroyed after
        // each test.
        BleManager.getInstance().destroy();
    }

    /** Ends every screen the test started, as leaving the app or FLAG_ACTIVITY_CLEAR_TASK does. */
    protected void clearTask() {
        for (ActivityController<?> controller : started) {
            try {
                // A controller the test already finished may throw here. That is ignored so the
                // other screens still end.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        // Emptied so that a later clearTask in the same test does not end these screens again.
        started.clear();
    }

    protected static void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    /** A device the Bluetooth adapter knows, and so the stand-in's scan reports. */
    protected BluetoothDevice addDevice(String mac, String name) {
        // mac must be six colon-separated upper-case hex pairs, or getRemoteDevice throws
        // IllegalArgumentException.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // The set keeps growing, so devices added earlier stay known, and the shadow gets a copy
        // of it.
        bonded.add(device);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(bonded));
        return device;
    }

    protected <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(app, type));
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible before it returns.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Queued main-thread work, such as posted LiveData values, runs before the activity is
        // returned.
        idle();
        return controller.get();
    }

    protected MainActivity startMain() {
        return start(MainActivity.class);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Turns a number picker to its next value, as the D-pad's down key does. */
    protected static void turnToNext(NumberPicker picker) {
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // Moves the clock one second so the scroll animation can finish; computeScroll then
        // settles the new value.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        picker.computeScroll();
        idle();
    }

    /** Shows the page of a main-screen tab four times, another tab's in between, and clears the log. */
    protected static void showRepeatedly(MainActivity main, int tab, int otherTab) {
        // Going to another tab and back each time makes the page shown anew. Clearing the log
        // afterwards means sendAttempts counts only what follows.
        for (int shown = 0; shown < 4; shown++) {
            main.findViewById(otherTab).performClick();
            idle();
            main.findViewById(tab).performClick();
            idle();
        }
        ShadowLog.clear();
    }

    /** How many commands the app has handed to DeviceHelper.sendCommand since the log was cleared. */
    protected static long sendAttempts() {
        // This counts log entries with DeviceHelper's prefix, not writes, so a command that never
        // reaches a device still counts.
        return ShadowLog.getLogsForTag("DeviceHelper").stream().filter(log -> log.msg.startsWith("向设备发送命令")).count();
    }

    /** The last command written to a device. */
    protected static String lastWrite() {
        // Null when nothing has been written since the test began.
        return written.isEmpty() ? null : written.get(written.size() - 1);
    }
}

/*
 * Robolectric tests of the BLE flow as driven from the main screen. They cover which scanned names
 * are accepted, connecting and selecting a device, writing the current command, skipping an
 * identical repeat, asking for Bluetooth to be enabled, a failed connection, an unaccepted
 * registration reply, and reconnecting after the main screen ends. Each test adds devices through
 * AppTest and starts MainActivity. Results are then read from DateCenter, DeviceHelper's
 * connecting map, the latest toast, and the hex commands collected in written.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import app.AppTest;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import com.leguangqi.smartled.R;

import org.junit.Test;
import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BluetoothTest extends AppTest {
    private static final String MAC = "11:22:33:44:55:66";
    private static final String MAC2 = "11:22:33:44:55:77";

    /**
     * DateCenter's devices map is keyed by the MAC string, so null means the scan never took this
     * device.
     */
    private DeviceItem device(String mac) {
        return DateCenter.Companion.getDevices().a().get(mac);
    }

    @Test
    public void scanFromMainScreenConnectsSelectsAndSendsTheCurrentCommand() {
        addDevice(MAC, STRIP);
        startMain();

        DeviceItem item = device(MAC);
        assertNotNull(item);
        // getMac holds the text "LED Light" here, and the connected toast begins with that same
        // text.
        assertEquals("LED Light", item.getMac());
        assertTrue(item.isConnected());
        assertTrue(item.isSelected());
        assertTrue(DateCenter.Companion.getGroups().a().get(0).getChildren().contains(item));
        assertEquals("LED Light" + app.getString(R.string.connected), ShadowToast.getTextOfLatestToast());
        // Right after connecting, the app writes DateCenter's current command. written holds
        // lower-case hex, hence the toLowerCase.
        assertEquals(DateCenter.Companion.getCurrentCmd().toLowerCase(), lastWrite());
    }

    @Test
    public void theSameCommandWithinHalfASecondIsNotWrittenAgain() {
        addDevice(MAC, STRIP);
        startMain();
        // Taken after start-up, so only the writes caused by the calls below can change the count.
        int count = written.size();

        // The exact command that was just written is sent again, and written gains nothing.
        DeviceHelper.Companion.sendToAllDevices(DateCenter.Companion.getCurrentCmd());
        idle();
        assertEquals(count, written.size());

        // A different command is written once. Its second byte, characters 2..3 of the hex, reads
        // 00 for power off.
        DeviceHelper.Companion.setPower(false);
        idle();
        assertEquals(count + 1, written.size());
        assertEquals("00", lastWrite().substring(2, 4));
    }

    @Test
    public void aDeviceWithAnotherNameIsIgnored() {
        // Only the name in STRIP is accepted, so this device creates no item and nothing is
        // written.
        addDevice(MAC, "Some speaker");
        startMain();

        assertTrue(DateCenter.Companion.getDevices().a().isEmpty());
        assertTrue(written.isEmpty());
    }

    @Test
    public void bluetoothOffAsksToEnableItAndScansWhenItIsOn() {
        // Bluetooth is off before the main screen starts, so the screen shows the enable prompt
        // instead of finding devices.
        bluetooth(false);
        addDevice(MAC, STRIP);
        MainActivity main = startMain();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.press_open_blue),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button starts the system enable request, using DeviceHelper's sequence
        // value as the request code; the result is handed back with that same intent below.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.bluetooth.adapter.action.REQUEST_ENABLE", request.intent.getAction());
        assertEquals(DeviceHelper.Companion.getSequence(), request.requestCode);
        assertTrue(DateCenter.Companion.getDevices().a().isEmpty());

        // Bluetooth is turned on before RESULT_OK arrives, so the scan that follows finds the
        // strip and selects it.
        bluetooth(true);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertTrue(device(MAC).isSelected());
    }

    @Test
    public void aFailedConnectionUnselectsTheDeviceAndClearsItsConnectingMark() {
        startMain();
        // The item goes into the devices map by hand under its getName value, which is also the
        // key that connectingMap uses; no adapter device was added for it.
        DeviceItem item = new DeviceItem();
        item.setName("AA:BB:CC:DD:EE:FF");
        item.setMac("Desk");
        item.setSelected(true);
        item.setDevice(new BleDevice(STRIP, item.getName()));
        DateCenter.Companion.getDevices().a().put(item.getName(), item);

        DeviceHelper.Companion.connectDevice(item.getDevice(), app);
        // connectDevice marks the key as connecting right away, before the looper has run.
        assertEquals(Boolean.TRUE, DeviceHelper.Companion.getConnectingMap().get(item.getName()));
        idle();

        // Once the looper runs, the failed connection unselects the item, shows a toast of getMac
        // followed by the disconnected text, and removes the connecting mark.
        assertFalse(item.isSelected());
        assertEquals("Desk" + app.getString(R.string.Disconnected), ShadowToast.getTextOfLatestToast());
        assertFalse(DeviceHelper.Companion.getConnectingMap().containsKey(item.getName()));
    }

    @Test
    public void aWrongRegistrationReplyDisconnectsTheDevice() {
        addDevice(MAC, STRIP);
        startMain();
        DeviceItem item = device(MAC);

        // A five-byte reply the app does not accept. The toast is shown at once and names the
        // device's MAC in lower case.
        new NotifyCallback(item.getDevice()).onCharacteristicChanged(new byte[]{1, 2, 3, 4, 5});
        assertEquals("自动断开未注册设备：" + MAC.toLowerCase(), ShadowToast.getTextOfLatestToast());
        // The disconnect lands only when the looper runs, so selection is checked after idle.
        idle();

        assertFalse(item.isSelected());
    }

    @Test
    public void stripsReconnectWhenTheMainScreenStartsAgainAfterBackTwice() {
        addDevice(MAC, STRIP);
        addDevice(MAC2, STRIP);
        MainActivity first = startMain();
        // Two back presses finish the main screen, and clearTask then ends every activity the test
        // started.
        first.onBackPressed();
        first.onBackPressed();
        assertTrue(first.isFinishing());
        clearTask();

        // The adapter still lists both strips, so the new main screen connects to both of them
        // again.
        startMain();
        assertTrue(BleManager.getInstance().isConnected(device(MAC).getDevice()));
        assertTrue(BleManager.getInstance().isConnected(device(MAC2).getDevice()));
        // Cleared so the count covers only the power-off command, which is written once to each of
        // the two connected strips.
        written.clear();
        DeviceHelper.Companion.setPower(false);
        idle();
        assertEquals(2, written.size());
        assertEquals("00", written.get(0).substring(2, 4));
        assertEquals("00", written.get(1).substring(2, 4));
    }
}

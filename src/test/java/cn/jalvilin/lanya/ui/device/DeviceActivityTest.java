/*
 * Checks the device list screen for one scanned strip. A named, connected device shows a white
 * icon and name, has no add button, and has a switch that disconnects and reconnects it. A device
 * marked as not connected is shown grey, without a switch. An unnamed device shows a new-device
 * label and an add button, and the add button opens a name dialog that saves, stores and connects.
 * Confirming the menu's second item clears the name again. Rows are read through the row, text and
 * menu helpers of DeviceManageActivityTest.
 */
package cn.jalvilin.lanya.ui.device;

import static cn.jalvilin.lanya.ui.device.DeviceManageActivityTest.menu;
import static cn.jalvilin.lanya.ui.device.DeviceManageActivityTest.row;
import static cn.jalvilin.lanya.ui.device.DeviceManageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.DeviceItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.clj.fastble.BleManager;
import com.leguangqi.smartled.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeviceActivityTest extends AppTest {
    private static final String MAC = "11:22:33:44:55:66";

    /**
     * Starting the main screen after the scan leaves the strip connected and selected, which is
     * why its switch starts checked.
     */
    private DeviceItem scanned() {
        addDevice(MAC, STRIP);
        startMain();
        return DateCenter.Companion.getDevices().a().get(MAC);
    }

    /**
     * Returns the drawable resource id the row's icon was made from, so icons can be compared by
     * id.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivLabel)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aNamedDeviceShowsItsStateAndItsSwitchDisconnectsAndConnects() {
        DeviceItem item = scanned();
        DeviceActivity list = start(DeviceActivity.class);

        View row = row(list, 0);
        assertEquals("LED Light", text(row, R.id.tvName));
        assertEquals(R.drawable.ic_led_white, icon(row));
        assertEquals(list.getColor(R.color.white), ((TextView) row.findViewById(R.id.tvName)).getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.btnAdd).getVisibility());
        Switch deviceSwitch = row.findViewById(R.id.deviceSwitch);
        assertTrue(deviceSwitch.isChecked());

        // Turning the switch off disconnects the device and deselects it, and turning it on again
        // reverses both.
        deviceSwitch.performClick();
        idle();
        assertFalse(BleManager.getInstance().isConnected(item.getDevice()));
        assertFalse(item.isSelected());
        // The row is looked up again because the list may rebind it after the change.
        row(list, 0).findViewById(R.id.deviceSwitch).performClick();
        idle();
        assertTrue(BleManager.getInstance().isConnected(item.getDevice()));
        assertTrue(item.isSelected());

        item.setConnected(false);
        // Posting the same map to the devices value again makes the list redraw with the changed
        // connection flag.
        DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
        idle();
        // A device that is not connected gets the grey icon, the disabled colour, and no switch.
        assertEquals(R.drawable.ic_led_gray, icon(row(list, 0)));
        assertEquals(list.getColor(R.color.device_disable),
                ((TextView) row(list, 0).findViewById(R.id.tvName)).getCurrentTextColor());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.deviceSwitch).getVisibility());
    }

    @Test
    public void aNewDeviceIsNamedByAddAndDeleteFromTheMenuClearsTheName() {
        DeviceItem item = scanned();
        // An empty name with no connection makes the device count as new.
        item.rename("");
        BleManager.getInstance().disconnect(item.getDevice());
        idle();
        DeviceActivity list = start(DeviceActivity.class);

        View row = row(list, 0);
        // The label is the default name with the new-device string in brackets.
        assertEquals("LED Light (" + list.getString(R.string.newEquipment) + ")", text(row, R.id.tvName));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnAdd).getVisibility());
        row.findViewById(R.id.btnAdd).performClick();
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The name dialog starts with the default label LED Light.
        assertEquals("LED Light", DialogInputExtKt.getInputField(dialog).getText().toString());
        DialogInputExtKt.getInputField(dialog).setText("Desk");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        idle();
        assertEquals("Desk", item.getMac());
        assertEquals("Desk", text(row(list, 0), R.id.tvName));
        // The new name is stored as a quoted string in the deviceMap entry, and adding also
        // reconnects the device.
        assertTrue(MMKV.defaultMMKV().getString("deviceMap", "").contains("\"Desk\""));
        assertTrue(BleManager.getInstance().isConnected(item.getDevice()));

        // On this screen, confirming the second menu item clears the name back to empty and brings
        // the add button back.
        menu(list, 0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", item.getMac());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btnAdd).getVisibility());

        list.findViewById(R.id.btnBack).performClick();
        assertTrue(list.isFinishing());
    }
}

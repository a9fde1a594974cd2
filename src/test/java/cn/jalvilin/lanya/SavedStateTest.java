/*
 * Checks the stored settings in DateCenter. A fresh start has the preset colour list and one
 * default group. The values the main screen saves when it stops must come back from
 * loadSettings(). To prove a value was read back from storage, the test changes it in memory after
 * the save and before the load.
 */
package cn.jalvilin.lanya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.DeviceGroup;
import app.ble.DeviceInfo;
import app.ble.DeviceItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import cn.jalvilin.lanya.ui.main.MainActivity;

public class SavedStateTest extends AppTest {
    private static final String MAC = "11:22:33:44:55:66";

    @Test
    public void theFirstStartHasThePresetColoursAndTheAllDevicesGroup() {
        // On a first start there are 14 preset colours. Entry 0 is named #FFFFFF and entry 7 has
        // no name.
        ArrayList<DeviceInfo> colours = DateCenter.Companion.getColorList().a();
        assertEquals(14, colours.size());
        assertEquals("#FFFFFF", colours.get(0).getName());
        assertNull(colours.get(7).getName());
        ArrayList<DeviceGroup> groups = DateCenter.Companion.getGroups().a();
        assertEquals(1, groups.size());
        // The single default group is the all-devices one.
        assertEquals("全部设备", groups.get(0).getTitle());
    }

    @Test
    public void whatTheMainScreenSavesOnStopComesBackOnTheNextLoad() {
        addDevice(MAC, STRIP);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The new group goes in at index 1, after the default group, and the scanned device is put
        // in it.
        DateCenter.Companion.addGroup("客厅");
        DateCenter.Companion.getGroups().a().get(1).getChildren().add(DateCenter.Companion.getDevices().a().get(MAC));
        DateCenter.Companion.getModeSpeed().a(8);
        // Pausing and stopping the activity is what makes the main screen save.
        main.pause().stop();

        // Speed is set to 1 before loading, so reading 8 afterwards proves it came from the save.
        DateCenter.Companion.getModeSpeed().a(1);
        DateCenter.Companion.loadSettings();

        DeviceItem device = DateCenter.Companion.getDevices().a().get(MAC);
        // After loading, the device's label reads back as LED Light, and it comes back neither
        // selected nor connected.
        assertEquals("LED Light", device.getMac());
        assertFalse(device.isSelected());
        assertFalse(device.isConnected());
        DeviceGroup group = DateCenter.Companion.getGroups().a().get(1);
        assertEquals("客厅", group.getTitle());
        // The loaded group must hold an item equal to the one loaded into the device map.
        assertTrue(group.getChildren().contains(device));
        assertEquals(Integer.valueOf(8), DateCenter.Companion.getModeSpeed().a());
        main.destroy();
    }
}

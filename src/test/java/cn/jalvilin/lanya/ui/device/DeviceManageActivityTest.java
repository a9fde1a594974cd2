/*
 * Checks the device management screen, opened from the main screen's device button. The screen
 * shows a tree: each group's header row, followed by that group's devices while it is expanded.
 * The static row, text and menu helpers force a layout so view holders exist, and
 * DeviceActivityTest uses them too. The tests cover collapsing a group, the long-press menu,
 * renaming with an empty-text check, deleting one device, and opening group management. The last
 * test checks that a deleted device also leaves the groups it was in, so a later group save picks
 * the device now in that row.
 */
package cn.jalvilin.lanya.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.DeviceGroup;
import app.ble.DeviceItem;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;
import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;
import cn.jalvilin.lanya.ui.main.MainActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.leguangqi.smartled.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class DeviceManageActivityTest extends AppTest {
    private static final String MAC = "11:22:33:44:55:66";
    private static final String MAC2 = "11:22:33:44:55:77";
    private static final String MAC3 = "11:22:33:44:55:88";

    /** The main screen with the given strips scanned, then its btnDevice followed. */
    private DeviceManageActivity open(String... macs) {
        // Every address is scanned as a strip before the main screen starts, so all of them are in
        // the device map.
        for (String mac : macs) {
            addDevice(mac, STRIP);
        }
        MainActivity main = startMain();
        main.findViewById(R.id.btnDevice).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The device button must start DeviceManageActivity, which is then built from that very
        // intent.
        assertEquals(DeviceManageActivity.class.getName(), next.getComponent().getClassName());
        return start(DeviceManageActivity.class, next);
    }

    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView makes view holders only during layout, so the list is measured and laid
        // out at 480 by 800 first. Positions that do not fit in that height have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int arrow(View group) {
        return shadowOf(((ImageView) group.findViewById(R.id.ivArrow)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The device map is keyed by address.
     */
    private static DeviceItem device(String mac) {
        return DateCenter.Companion.getDevices().a().get(mac);
    }

    /** Long press on a device row, then the menu's item at index which. */
    static void menu(Activity activity, int position, int which) {
        // The menu is the latest dialog shown. Its list item at index which is clicked, with that
        // index also as position and id, and then pending work runs.
        row(activity, position).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        items.performItemClick(items.getChildAt(which), which, which);
        idle();
    }

    @Test
    public void treeShowsTheGroupAndItsDevicesAndATapOnTheGroupCollapsesAndExpandsIt() {
        DeviceManageActivity manage = open(MAC);

        // Row 0 is the all-devices header and row 1 its one device.
        View group = row(manage, 0);
        assertEquals(manage.getString(R.string.allDevice), text(group, R.id.tvName));
        // The count label is the number followed by the device-count string, and a down arrow
        // marks the group as expanded.
        assertEquals("1" + manage.getString(R.string.deviceCount), text(group, R.id.tvCount));
        assertEquals(R.drawable.ic_arrow_down_white, arrow(group));
        View child = row(manage, 1);
        // The name field shows the address and the address field shows the label LED Light.
        assertEquals(MAC, text(child, R.id.tvName));
        assertEquals("LED Light", text(child, R.id.tvMac));
        Switch deviceSwitch = child.findViewById(R.id.deviceSwitch);
        assertEquals(View.VISIBLE, deviceSwitch.getVisibility());
        assertTrue(deviceSwitch.isChecked());

        group.performClick();
        // Collapsing leaves only the header row, marked with a right arrow. A second click expands
        // the group back to two rows.
        assertEquals(1, manage.getManageAdapter().getItemCount());
        assertEquals(R.drawable.ic_arrow_right_white, arrow(row(manage, 0)));
        row(manage, 0).performClick();
        assertEquals(2, manage.getManageAdapter().getItemCount());
        assertEquals(R.drawable.ic_arrow_down_white, arrow(row(manage, 0)));
    }

    @Test
    public void longPressOnADeviceRowShowsTheManagementMenu() {
        DeviceManageActivity manage = open(MAC);

        row(manage, 1).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        assertEquals(manage.getString(R.string.equipmentManagement),
                ((TextView) menu.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The menu has two items, edit at index 0 and delete at index 1, plus a cancel button.
        assertEquals(2, menu.getListView().getAdapter().getCount());
        assertEquals(manage.getString(R.string.editEquipment), menu.getListView().getAdapter().getItem(0));
        assertEquals(manage.getString(R.string.deleteEquipment), menu.getListView().getAdapter().getItem(1));
        assertEquals(manage.getString(R.string.cancel), menu.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void renameFromTheMenuChangesTheLabelShowsItAndSavesIt() {
        DeviceManageActivity manage = open(MAC);

        // Index 0 opens the edit dialog, prefilled with the current label.
        menu(manage, 1, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(manage.getString(R.string.editEquipment),
                ((TextView) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
        assertEquals("LED Light", DialogInputExtKt.getInputField(dialog).getText().toString());
        DialogInputExtKt.getInputField(dialog).setText("Desk");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        idle();

        assertEquals("Desk", device(MAC).getMac());
        // Renaming changes only the label. getName still returns the address, the row shows Desk,
        // and Desk is saved in deviceMap.
        assertEquals(MAC, device(MAC).getName());
        assertEquals("Desk", text(row(manage, 1), R.id.tvMac));
        assertTrue(MMKV.defaultMMKV().getString("deviceMap", "").contains("\"Desk\""));
    }

    @Test
    public void renameDialogDisablesConfirmWhileTheTextIsEmpty() {
        DeviceManageActivity manage = open(MAC);

        menu(manage, 1, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText("");
        // Confirm stays disabled while the text is empty, and one character is enough to enable
        // it.
        assertFalse(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).isEnabled());
        DialogInputExtKt.getInputField(dialog).setText("D");
        assertTrue(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).isEnabled());
    }

    @Test
    public void deleteFromTheMenuRemovesExactlyThatDeviceAndSaves() {
        DeviceManageActivity manage = open(MAC, MAC2);
        DeviceItem kept = device(MAC);
        // The row is found through the adapter, so the test does not depend on the order of the
        // two devices.
        int position = manage.getManageAdapter().getItemPosition(device(MAC2));

        menu(manage, position, 1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(manage.getString(R.string.equipmentManagement),
                ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(manage.getString(R.string.WhetherToDeleteTheDevice),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Only the second device goes. The first remains as the same item, the default group keeps
        // one child, and the tree shrinks to a header and one row.
        assertEquals(1, DateCenter.Companion.getDevices().a().size());
        assertNull(device(MAC2));
        assertEquals(kept, device(MAC));
        assertEquals(1, DateCenter.Companion.getGroups().a().get(0).getChildren().size());
        assertEquals(2, manage.getManageAdapter().getItemCount());
        // The saved map keeps the first address and drops the second.
        String saved = MMKV.defaultMMKV().getString("deviceMap", "");
        assertTrue(saved.contains(MAC));
        assertFalse(saved.contains(MAC2));
    }

    @Test
    public void manageOpensGroupManagementAndBackCloses() {
        DeviceManageActivity manage = open(MAC);

        manage.findViewById(R.id.btnManage).performClick();
        assertEquals(GroupManageActivity.class.getName(),
                shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        manage.findViewById(R.id.btnBack).performClick();
        assertTrue(manage.isFinishing());
    }

    /** Group settings of the group at position, with the rows at the given positions ticked, saved. */
    private void saveGroup(int position, int... rows) {
        // The group is picked by its position in the group list, passed as the position extra.
        GroupSettingActivity setting = start(GroupSettingActivity.class,
                new Intent(app, GroupSettingActivity.class).putExtra("position", position));
        for (int at : rows) {
            // Each given row's select icon is clicked to tick it before saving.
            row(setting, at).findViewById(R.id.ivSelect).performClick();
        }
        setting.findViewById(R.id.btnSave).performClick();
        idle();
    }

    @Test
    public void deletingADeviceTakesItOutOfItsGroupSoTheGroupSavesAnotherOne() {
        DeviceManageActivity manage = open(MAC, MAC2, MAC3);
        // The new group goes in at index 1, and ticking row 0 puts the first device in it.
        DateCenter.Companion.addGroup("Porch");
        DeviceGroup porch = DateCenter.Companion.getGroups().a().get(1);
        saveGroup(1, 0);
        assertEquals(Arrays.asList(device(MAC)), porch.getChildren());
        // All-devices header plus three devices, plus the Porch header and its one device, makes 6
        // rows.
        assertEquals(6, manage.getManageAdapter().getItemCount());

        menu(manage, manage.getManageAdapter().getItemPosition(device(MAC)), 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The deleted device is gone from Porch as well. That leaves 4 rows: the header with two
        // devices, then Porch at row 3 showing a count of 0.
        assertTrue(porch.getChildren().isEmpty());
        assertEquals(4, manage.getManageAdapter().getItemCount());
        assertEquals("0" + manage.getString(R.string.deviceCount), text(row(manage, 3), R.id.tvCount));

        // Ticking row 0 again now picks the second device, which took the first row after the
        // deletion.
        saveGroup(1, 0);
        assertEquals(Arrays.asList(device(MAC2)), porch.getChildren());
    }
}

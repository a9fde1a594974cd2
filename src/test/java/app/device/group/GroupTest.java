/*
 * Drives the group screens under Robolectric against the shared group and device store in
 * DateCenter. Helpers put devices and groups straight into that store, start an activity, then
 * click views and read rows back out of its RecyclerView. Each test checks both what the screen
 * shows and the titles and children left in the store, so UI actions and stored state are asserted
 * together. Screens hand off through intents, and next() pops the started intent so the test can
 * start that activity itself. In every title list asserted here, the group at index 0 comes first,
 * and no manage row shows it.
 */
package app.device.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.DeviceGroup;
import app.ble.DeviceItem;

import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;
import cn.jalvilin.lanya.ui.device.group.changeName.ChangeNameActivity;
import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.leguangqi.smartled.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Group manage, sort, add, rename, members, delete, and groups across a restart. */
public class GroupTest extends AppTest {

    /**
     * The store's groups in order. Index 0 is the group the manage list leaves out, so group n
     * sits at manage row n - 1.
     */
    private static List<DeviceGroup> groups() {
        return DateCenter.Companion.getGroups().a();
    }

    /** A device as the scan stores it: address as name and map key, label as mac. */
    private static DeviceItem device(String address) {
        DeviceItem item = new DeviceItem();
        item.setName(address);
        item.setMac("LED Light");
        // Keyed by address, which is also how groupsSurviveARestart looks a device up again.
        DateCenter.Companion.getDevices().a().put(address, item);
        DateCenter.Companion.getDevices().a(DateCenter.Companion.getDevices().a());
        return item;
    }

    /**
     * Adds a titled group through the store and puts the given devices straight into its children,
     * so tests can set membership without the settings screen. With no members the group stays
     * empty, as group B in the manage test shows 0 devices.
     */
    private static DeviceGroup group(String title, DeviceItem... members) {
        DateCenter.Companion.addGroup(title);
        // The new group is taken as the last one, which relies on addGroup appending; the title
        // lists asserted below, such as A then B after group 0, bear that order out.
        DeviceGroup group = groups().get(groups().size() - 1);
        group.getChildren().addAll(Arrays.asList(members));
        return group;
    }

    /**
     * Titles in store order, so comparing these lists checks ordering, renames and deletions in
     * one assertion.
     */
    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (DeviceGroup group : groups()) {
            titles.add(group.getTitle());
        }
        return titles;
    }

    /**
     * Forces a measure and layout at a fixed 1080 by 1920 size so the list binds view holders.
     * Without it findViewHolderForAdapterPosition returns null and reading itemView throws; for
     * the same reason a position must fit on that screen.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view by id and then idles, the same pair the tests write out by hand for buttons
     * inside rows.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Selection is read back as the drawable resource the select icon was created from, to compare
     * with the normal and selected circle drawables.
     */
    private static int mark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivSelect)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Pops the next intent the activity started, so each call consumes one; the caller then starts
     * the target itself from it.
     */
    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void manageListsTheGroupsAfterTheFirstAndOpensOneBySettingsPosition() {
        group("A", device("11:22:33:44:55:01"));
        group("B");
        GroupManageActivity manage = start(GroupManageActivity.class);

        assertEquals(app.getString(R.string.groupManage), text(manage.getWindow().getDecorView(), R.id.tvTitle));
        // Three groups exist but only two rows show, since group 0 is not listed.
        assertEquals(2, manage.getDeviceManageAdapter().getItemCount());
        assertEquals("A", text(row(manage, 0), R.id.tvName));
        // Count text is the member count followed by the deviceCount string: A has one device, so
        // it reads 1 plus that string.
        assertEquals("1" + app.getString(R.string.deviceCount), text(row(manage, 0), R.id.tvCount));
        assertEquals("0" + app.getString(R.string.deviceCount), text(row(manage, 1), R.id.tvCount));

        row(manage, 1).performClick();
        Intent intent = next(manage);
        assertEquals(GroupSettingActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 holds group B, stored at index 2, so settings receives the store index, row plus
        // one, not the row.
        assertEquals(2, intent.getIntExtra("position", -1));
    }

    @Test
    public void sortModeSwapsNeighboursButNotPastEitherEndAndReturnsToManageMode() {
        group("A");
        group("B");
        group("C");
        GroupManageActivity manage = start(GroupManageActivity.class);

        // Sort mode changes the title and hides back, sort and add in favour of save and
        // close-sort; the first row hides its up arrow and the last row its down arrow.
        click(manage, R.id.btnSort);
        assertEquals(app.getString(R.string.sort), text(manage.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(View.INVISIBLE, manage.findViewById(R.id.btnBack).getVisibility());
        assertEquals(View.INVISIBLE, manage.findViewById(R.id.btnSort).getVisibility());
        assertEquals(View.INVISIBLE, manage.findViewById(R.id.ibtAdd).getVisibility());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.ibtSave).getVisibility());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.ibtCloseSort).getVisibility());
        assertEquals(View.INVISIBLE, row(manage, 0).findViewById(R.id.ibtSortUp).getVisibility());
        assertEquals(View.VISIBLE, row(manage, 0).findViewById(R.id.ibtSortDown).getVisibility());
        assertEquals(View.VISIBLE, row(manage, 2).findViewById(R.id.ibtSortUp).getVisibility());
        assertEquals(View.INVISIBLE, row(manage, 2).findViewById(R.id.ibtSortDown).getVisibility());

        // Down on row 0 swaps A with B in the store, giving B, A, C after group 0, and the list
        // rebinds so row 1 now reads A.
        row(manage, 0).findViewById(R.id.ibtSortDown).performClick();
        idle();
        assertEquals(Arrays.asList("全部设备", "B", "A", "C"), titles());
        assertEquals("A", text(row(manage, 1), R.id.tvName));
        // Up on row 2, now C, swaps it with A above it, giving B, C, A.
        row(manage, 2).findViewById(R.id.ibtSortUp).performClick();
        idle();
        assertEquals(Arrays.asList("全部设备", "B", "C", "A"), titles());

        // at both ends nothing moves, and group 0 stays first
        row(manage, 0).findViewById(R.id.ibtSortUp).performClick();
        row(manage, 2).findViewById(R.id.ibtSortDown).performClick();
        idle();
        assertEquals(Arrays.asList("全部设备", "B", "C", "A"), titles());

        // Save leaves sort mode: the title returns to group manage, rows show their arrow again
        // and the sort buttons go GONE.
        click(manage, R.id.ibtSave);
        assertEquals(app.getString(R.string.groupManage), text(manage.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(View.VISIBLE, manage.findViewById(R.id.btnSort).getVisibility());
        assertEquals(View.INVISIBLE, manage.findViewById(R.id.ibtSave).getVisibility());
        assertEquals(View.VISIBLE, row(manage, 0).findViewById(R.id.ivArrow).getVisibility());
        assertEquals(View.GONE, row(manage, 0).findViewById(R.id.ibtSortUp).getVisibility());
        // Close-sort is the other way out of sort mode and brings the add button back.
        click(manage, R.id.btnSort);
        click(manage, R.id.ibtCloseSort);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.ibtAdd).getVisibility());
        assertEquals(View.INVISIBLE, manage.findViewById(R.id.ibtCloseSort).getVisibility());
    }

    @Test
    public void addCreatesANamedGroupAndAnEmptyNameOnlyAsksForOne() {
        GroupManageActivity manage = start(GroupManageActivity.class);
        // Add opens the name editor without creating a group yet.
        click(manage, R.id.ibtAdd);
        Intent intent = next(manage);
        assertEquals(ChangeNameActivity.class.getName(), intent.getComponent().getClassName());
        ChangeNameActivity add = start(ChangeNameActivity.class, intent);
        // Kept to show that adding a group leaves the current command as it was.
        String cmd = DateCenter.Companion.getCurrentCmd();

        ((EditText) add.findViewById(R.id.editText)).setText("  ");
        // A name of two spaces counts as empty: it toasts the hint, keeps the editor open and adds
        // nothing, leaving only group 0.
        click(add, R.id.btnSave);
        assertEquals(app.getString(R.string.editNameHint), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, groups().size());

        ((EditText) add.findViewById(R.id.editText)).setText("Kitchen");
        click(add, R.id.btnSave);
        assertEquals(Arrays.asList("全部设备", "Kitchen"), titles());
        assertEquals(cmd, DateCenter.Companion.getCurrentCmd());
        assertTrue(add.isFinishing());
        // The manage list, still open underneath, shows the new group in its first row.
        assertEquals("Kitchen", text(row(manage, 0), R.id.tvName));
    }

    @Test
    public void renameFromSettingsEditsTheTitle() {
        group("A");
        GroupSettingActivity setting = start(GroupSettingActivity.class,
                new Intent(app, GroupSettingActivity.class).putExtra("position", 1));
        // Opened for store index 1, the name editor comes prefilled with that group's current
        // title.
        click(setting, R.id.btnGroupName);
        ChangeNameActivity edit = start(ChangeNameActivity.class, next(setting));
        EditText field = edit.findViewById(R.id.editText);
        assertEquals("A", field.getText().toString());

        field.setText("Hall");
        click(edit, R.id.btnSave);
        assertEquals(Arrays.asList("全部设备", "Hall"), titles());
        assertTrue(edit.isFinishing());
        // The settings header picks up the new title once the editor finishes.
        assertEquals("Hall", text(setting.getWindow().getDecorView(), R.id.tvName));
    }

    @Test
    public void membersAreToggledAndSavedAndAChosenDeviceLeavesItsOtherGroup() {
        DeviceItem one = device("11:22:33:44:55:01");
        DeviceItem two = device("11:22:33:44:55:02");
        DeviceGroup a = group("A", one);
        DeviceGroup b = group("B");
        // Settings for index 2 is group B; its list shows both devices, one of which is already in
        // A.
        GroupSettingActivity setting = start(GroupSettingActivity.class,
                new Intent(app, GroupSettingActivity.class).putExtra("position", 2));

        assertEquals("B", text(setting.getWindow().getDecorView(), R.id.tvName));
        assertEquals(2, setting.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_circle_choice_normal, mark(row(setting, 0)));

        // One click selects row 0, while two clicks on row 1 select and then clear it, so only row
        // 0 ends up marked.
        row(setting, 0).findViewById(R.id.ivSelect).performClick();
        row(setting, 1).findViewById(R.id.ivSelect).performClick();
        row(setting, 1).findViewById(R.id.ivSelect).performClick();
        idle();
        assertEquals(R.drawable.ic_circle_choice_selected, mark(row(setting, 0)));
        assertEquals(R.drawable.ic_circle_choice_normal, mark(row(setting, 1)));

        // Saving sets B's children to the selected device and takes that device out of A, while
        // group 0 keeps both devices.
        click(setting, R.id.btnSave);
        assertEquals(Arrays.<BaseNode>asList(one), b.getChildren());
        assertTrue(a.getChildren().isEmpty());
        assertTrue(groups().get(0).getChildren().containsAll(Arrays.asList(one, two)));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void deleteAsksThenRemovesTheGroup() {
        group("A");
        group("B");
        GroupSettingActivity setting = start(GroupSettingActivity.class,
                new Intent(app, GroupSettingActivity.class).putExtra("position", 1));
        // The right-hand title button asks for confirmation before deleting.
        click(setting, R.id.ibtRight);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.deleteGroupDialogTitle),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(app.getString(R.string.deleteGroupDialogContent),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming removes A, the group at index 1, and closes settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("全部设备", "B"), titles());
        assertTrue(setting.isFinishing());
        // Reloading afterwards still gives the same titles, so the deletion was saved as well.
        DateCenter.Companion.loadSettings();
        assertEquals(Arrays.asList("全部设备", "B"), titles());
    }

    @Test
    public void groupsSurviveARestart() {
        addDevice("11:22:33:44:55:01", STRIP);
        startMain();
        // Device one comes from the store filled by addDevice and the main screen, looked up by
        // its address.
        DeviceItem one = DateCenter.Companion.getDevices().a().get("11:22:33:44:55:01");
        DeviceItem two = device("11:22:33:44:55:02");
        group("A", one);
        group("B", two);
        // Saved and reloaded within the test. Members are then compared by name, not by object,
        // with group 0 holding both devices and each other group exactly one.
        DateCenter.Companion.saveSettings();

        DateCenter.Companion.loadSettings();
        assertEquals(Arrays.asList("全部设备", "A", "B"), titles());
        assertEquals(one.getName(), ((DeviceItem) groups().get(1).getChildren().get(0)).getName());
        assertEquals(1, groups().get(1).getChildren().size());
        assertEquals(two.getName(), ((DeviceItem) groups().get(2).getChildren().get(0)).getName());
        assertEquals(2, groups().get(0).getChildren().size());
    }
}

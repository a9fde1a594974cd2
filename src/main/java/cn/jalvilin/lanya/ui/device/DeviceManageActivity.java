/*
 * Device management screen built on plain AppCompatActivity, so it gets none of ThemedActivity's
 * wallpaper background. It fills a linear RecyclerView from a DeviceTreeAdapter, passes this
 * activity and a DeviceManageObserver to DateCenter's groups value, and attaches click, long-click
 * and child long-click listeners to the adapter. The manage and back buttons get their own
 * listener objects. The static access$ methods open the item menu, rename dialog or delete dialog
 * for a given device and position.
 */
package cn.jalvilin.lanya.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.DateCenter;
import app.ble.DeviceItem;
import app.ble.ResourceIds;
import app.ui.device.DeleteItemListener;
import app.ui.device.DeviceItemClickListener;
import app.ui.device.DeviceLongClickListener;
import app.ui.device.DeviceManageObserver;
import app.ui.device.DeviceTreeAdapter;
import app.ui.device.DialogCancelListener;
import app.ui.device.FinishClickListener;
import app.ui.device.InputValidator;
import app.ui.device.LogPositionLongClickListener;
import app.ui.device.ManageDeviceDialogListener;
import app.ui.device.ManageRenameDeviceListener;
import app.ui.device.NoOpDialogListenerL;
import app.ui.device.NoOpDialogListener;
import app.ui.device.OpenGroupManageListener;
import app.ui.device.RenameDialogAction;
import app.util.StringUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.leguangqi.smartled.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import g.d.b.i_2;

import java.util.HashMap;

public final class DeviceManageActivity extends AppCompatActivity {

    /**
     * Adapter for the list, created with the activity and exposed through getManageAdapter.
     */
    public final DeviceTreeAdapter manageAdapter = new DeviceTreeAdapter();
    /**
     * Map from view id to View, created on first use by findCachedView.
     */
    public HashMap viewCache;

    public final DeviceTreeAdapter getManageAdapter() {
        return this.manageAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_device_manage);
        this.setupViews();
        // Views are set up before the groups observer is attached, so the list already has its
        // layout manager and adapter.
        this.observeDevices();
    }

    public final void observeDevices() {
        DateCenter.Companion.getGroups().a(this, new DeviceManageObserver(this));
    }

    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ResourceIds.recyclerView);
        i_2.a(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(layoutManager);
        // The second lookup is served from viewCache.
        recyclerView = (RecyclerView) this.findCachedView(ResourceIds.recyclerView);
        i_2.a(recyclerView, "recyclerView");
        recyclerView.setAdapter(this.manageAdapter);
        ((Button) this.findCachedView(ResourceIds.btnManage)).setOnClickListener(new OpenGroupManageListener(this));
        ((ImageButton) this.findCachedView(ResourceIds.btnBack)).setOnClickListener(new FinishClickListener(this));
        // Item clicks, item long clicks and long clicks on item children each go to a separate
        // listener; the child one is a shared instance.
        this.manageAdapter.setOnItemClickListener(new DeviceItemClickListener(this));
        this.manageAdapter.setOnItemLongClickListener(new DeviceLongClickListener(this));
        this.manageAdapter.setOnItemChildLongClickListener(LogPositionLongClickListener.INSTANCE);
    }

    public static final void access$showRenameDialogFor(DeviceManageActivity activity, DeviceItem device, int position) {
        activity.showRenameDialog(device, position);
    }

    public static final void access$showDeleteDialogFor(DeviceManageActivity activity, DeviceItem device, int position) {
        activity.showDeleteDialog(device, position);
    }

    public static final void access$showItemMenuFor(DeviceManageActivity activity, DeviceItem device, int position) {
        activity.showItemMenu(device, position);
    }

    /**
     * Checks the map first and falls back to findViewById, caching what it finds. A missing id
     * caches null, which the next call treats as absent and searches again. Example: two calls
     * with btnBack search the layout only once.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void showRenameDialog(DeviceItem device, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.modifyDeviceName));
        EditText editText = new EditText(this);
        editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        builder.setView(editText);
        // The starting text is the device MAC, or "LED Light" when the device is null or has an
        // empty MAC. A null result then becomes an empty string.
        String deviceName = StringUtils.isEmpty(device != null ? device.getMac() : null) ? "LED Light" : (device != null ? device.getMac() : null);
        String name = deviceName;
        if (deviceName == null) {
            name = "";
        }

        deviceName = name;
        editText.setText(deviceName);
        editText.setSelection(editText.length());
        builder.setPositiveButton(this.getString(R.string.confirm), new ManageRenameDeviceListener(this, editText, device));
        builder.setNegativeButton(this.getString(R.string.cancel), DialogCancelListener.INSTANCE);
        // The identical default is worked out again for the MaterialDialog.
        name = StringUtils.isEmpty(device != null ? device.getMac() : null) ? "LED Light" : (device != null ? device.getMac() : null);
        if (name == null) {
            name = "";
        }

        deviceName = name;
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(R.string.editEquipment), null);
        // The input field is prefilled with that default as plain text, with InputValidator as its
        // callback.
        DialogInputExtKt.input(dialog, null, null, deviceName, null, android.text.InputType.TYPE_CLASS_TEXT, null, true, false, InputValidator.INSTANCE);
        // Unlike DeviceActivity, the confirm action here gets only the device and the dialog, not
        // the activity.
        dialog.positiveButton(Integer.valueOf(R.string.confirm), null, new RenameDialogAction(device, dialog));
        dialog.negativeButton(Integer.valueOf(R.string.cancel), null, null);
        dialog.show();
    }

    public final void showDeleteDialog(DeviceItem device, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.equipmentManagement));
        builder.setMessage(this.getString(R.string.WhetherToDeleteTheDevice));
        // Confirm passes the device to DeleteItemListener; cancel uses a shared listener instance.
        builder.setPositiveButton(this.getString(R.string.confirm), new DeleteItemListener(device));
        builder.setNegativeButton(this.getString(R.string.cancel), NoOpDialogListener.INSTANCE);
        builder.show();
    }

    public final void showItemMenu(DeviceItem device, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.equipmentManagement));
        // Entry 0 is edit and entry 1 is delete. ManageDeviceDialogListener gets the tapped index
        // together with the activity, device and position.
        builder.setItems(new String[]{this.getString(R.string.editEquipment), this.getString(R.string.deleteEquipment)}, new ManageDeviceDialogListener(this, device, position));
        // Back or a tap outside closes the menu with no entry chosen.
        builder.setCancelable(true);
        builder.setNegativeButton(this.getString(R.string.cancel), NoOpDialogListenerL.INSTANCE);
        builder.show();
    }
}

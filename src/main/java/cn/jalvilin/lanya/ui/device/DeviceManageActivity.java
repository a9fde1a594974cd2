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
import app.ui.device.DeviceItemClickListener2;
import app.ui.device.DeviceManageObserver;
import app.ui.device.DeviceTreeAdapter;
import app.ui.device.DialogCancelListener;
import app.ui.device.FinishClickListener;
import app.ui.device.InputValidator;
import app.ui.device.LogPositionLongClickListener;
import app.ui.device.ManageDeviceDialogListener;
import app.ble.core.ui.device.ManageMenuCancelListener;
import app.ui.device.NoOpDialogListener;
import app.ui.device.OpenGroupManageListener;
import app.ui.device.RenameDeviceListener2;
import app.ui.device.RenameDialogAction;
import app.util.StringUtils;

import b.b.a.l;
import b.b.a.m;

import com.leguangqi.smartled.R;

import d.a.a.b_2;
import d.a.a.e.f_2;

import g.d.b.i_2;

import java.util.HashMap;

public final class DeviceManageActivity extends m {

    public final DeviceTreeAdapter manageAdapter = new DeviceTreeAdapter();
    public HashMap viewCache;

    public final DeviceTreeAdapter getManageAdapter() {
        return this.manageAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_device_manage);
        this.setupViews();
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
        recyclerView = (RecyclerView) this.findCachedView(ResourceIds.recyclerView);
        i_2.a(recyclerView, "recyclerView");
        recyclerView.setAdapter(this.manageAdapter);
        ((Button) this.findCachedView(ResourceIds.btnManage)).setOnClickListener(new OpenGroupManageListener(this));
        ((ImageButton) this.findCachedView(ResourceIds.btnBack)).setOnClickListener(new FinishClickListener(this));
        this.manageAdapter.a(new DeviceItemClickListener(this));
        this.manageAdapter.a(new DeviceItemClickListener2(this));
        this.manageAdapter.a(LogPositionLongClickListener.INSTANCE);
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
        l.a_2 builder = new l.a_2(this);
        builder.b(this.getString(R.string.modifyDeviceName));
        EditText editText = new EditText(this);
        editText.setInputType(1);
        builder.b(editText);
        String deviceName = StringUtils.isEmpty(device != null ? device.getMac() : null) ? "LED Light" : (device != null ? device.getMac() : null);
        String name = deviceName;
        if (deviceName == null) {
            name = "";
        }

        deviceName = name;
        editText.setText(deviceName);
        editText.setSelection(editText.length());
        builder.b(this.getString(R.string.confirm), new RenameDeviceListener2(this, editText, device));
        builder.a(this.getString(R.string.cancel), DialogCancelListener.INSTANCE);
        name = StringUtils.isEmpty(device != null ? device.getMac() : null) ? "LED Light" : (device != null ? device.getMac() : null);
        if (name == null) {
            name = "";
        }

        deviceName = name;
        b_2 dialog = new b_2(this);
        b_2.a(dialog, Integer.valueOf(R.string.editEquipment), null, 2, null);
        f_2.a(dialog, null, null, deviceName, null, 0, null, false, InputValidator.INSTANCE, 123, null);
        b_2.b(dialog, Integer.valueOf(R.string.confirm), null, new RenameDialogAction(device, dialog), 2, null);
        b_2.a(dialog, Integer.valueOf(R.string.cancel), null, null, 6, null);
        dialog.show();
    }

    public final void showDeleteDialog(DeviceItem device, int position) {
        l.a_2 builder = new l.a_2(this);
        builder.b(this.getString(R.string.equipmentManagement));
        builder.a(this.getString(R.string.WhetherToDeleteTheDevice));
        builder.b(this.getString(R.string.confirm), new DeleteItemListener(device));
        builder.a(this.getString(R.string.cancel), NoOpDialogListener.instance);
        builder.c();
    }

    public final void showItemMenu(DeviceItem device, int position) {
        l.a_2 builder = new l.a_2(this);
        builder.b(this.getString(R.string.equipmentManagement));
        builder.a(new String[]{this.getString(R.string.editEquipment), this.getString(R.string.deleteEquipment)}, new ManageDeviceDialogListener(this, device, position));
        builder.a(true);
        builder.a(this.getString(R.string.cancel), ManageMenuCancelListener.instance);
        builder.c();
    }
}

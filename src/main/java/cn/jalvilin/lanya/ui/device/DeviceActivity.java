/*
 * Themed screen listing devices. It builds a linear RecyclerView around a DeviceAdapter, passes
 * this activity and a DeviceActivityObserver to DateCenter's devices value, and routes item clicks
 * to DeviceItemClickHandler. The static access$ methods give other classes calls that open the
 * item menu, rename dialog or delete dialog for a device and position. Those dialogs hand the
 * user's choice to listener objects that receive the device. Views are looked up through
 * findCachedView, so each id is resolved once.
 */
package cn.jalvilin.lanya.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.DateCenter;
import app.ble.DeviceItem;
import app.ble.ResourceIds;
import app.ble.activity.ThemedActivity;
import app.ui.device.BackClickListener;
import app.ui.device.CancelDialogListener;
import app.ui.device.ClearDeviceNameListener;
import app.ui.device.NoOpDialogListenerD;
import app.ui.device.DeviceActivityDialogListener;
import app.ui.device.DeviceAdapter;
import app.ui.device.DeviceItemClickHandler;
import app.ui.device.DeviceActivityObserver;
import app.ui.device.NoOpDialogListenerJ;
import app.ui.device.NoOpClickListener;
import app.ui.device.PositiveButtonToggleLambda;
import app.ui.device.RenameDeviceListener;
import app.ui.device.SaveDeviceNameLambda;
import app.util.StringUtils;

import androidx.appcompat.app.AlertDialog;

import com.leguangqi.smartled.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import g.d.b.i_2;

import java.util.HashMap;

public final class DeviceActivity extends ThemedActivity {

    /**
     * The single adapter for the list, created with the activity and exposed through
     * getDeviceAdapter.
     */
    public final DeviceAdapter deviceAdapter = new DeviceAdapter();
    /**
     * Map from view id to the View found for it; created on first use by findCachedView.
     */
    public HashMap viewCache;

    public final DeviceAdapter getDeviceAdapter() {
        return this.deviceAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_device);
        this.setupViews();
        // setupViews runs first, so the list already has its layout manager and adapter when
        // loadDevices attaches the observer.
        this.loadDevices();
    }

    public final void loadDevices() {
        DateCenter.Companion.getDevices().a(this, new DeviceActivityObserver(this));
    }

    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ResourceIds.recyclerView);
        i_2.a(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(layoutManager);
        // Looked up a second time, but this call is served from viewCache.
        recyclerView = (RecyclerView) this.findCachedView(ResourceIds.recyclerView);
        i_2.a(recyclerView, "recyclerView");
        recyclerView.setAdapter(this.deviceAdapter);
        this.deviceAdapter.setListener(new DeviceItemClickHandler(this));
        ((ImageButton) this.findCachedView(ResourceIds.btnBack)).setOnClickListener(new BackClickListener(this));
        ((ImageButton) this.findCachedView(ResourceIds.ibtRefresh)).setOnClickListener(NoOpClickListener.INSTANCE);
    }

    public static final void access$showRenameDialogFor(DeviceActivity activity, DeviceItem device, int position) {
        activity.showRenameDialog(device, position);
    }

    public static final void access$showDeleteDialogFor(DeviceActivity activity, DeviceItem device, int position) {
        activity.showDeleteDialog(device, position);
    }

    public static final void access$showItemMenuFor(DeviceActivity activity, DeviceItem device, int position) {
        activity.showItemMenu(device, position);
    }

    /**
     * Returns the cached view when present; otherwise it calls findViewById and stores the result.
     * A null result is stored too, but since get returns null for it, the next call searches
     * again. Example: the first call for recyclerView searches the layout, and the second returns
     * the stored instance.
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
        // Uses the device MAC as the starting text, or "LED Light" when the device is null or its
        // MAC is empty. A null result then becomes an empty string.
        String defText = StringUtils.isEmpty(device != null ? device.getMac() : null) ? "LED Light" : (device != null ? device.getMac() : null);
        String name = defText;
        if (defText == null) {
            name = "";
        }

        defText = name;
        editText.setText(defText);
        editText.setSelection(editText.length());
        builder.setPositiveButton(this.getString(R.string.confirm), new RenameDeviceListener(this, editText, device));
        builder.setNegativeButton(this.getString(R.string.cancel), CancelDialogListener.INSTANCE);
        // The same default is computed again for the MaterialDialog below.
        name = StringUtils.isEmpty(device != null ? device.getMac() : null) ? "LED Light" : (device != null ? device.getMac() : null);
        if (name == null) {
            name = "";
        }

        defText = name;
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(R.string.editEquipment), null);
        // Prefills the input field with that default text using plain text input;
        // PositiveButtonToggleLambda is the input callback.
        DialogInputExtKt.input(dialog, null, null, defText, null, android.text.InputType.TYPE_CLASS_TEXT, null, true, false, PositiveButtonToggleLambda.INSTANCE);
        // SaveDeviceNameLambda receives this activity, the device and this dialog, and is attached
        // to the confirm button.
        dialog.positiveButton(Integer.valueOf(R.string.confirm), null, new SaveDeviceNameLambda(this, device, dialog));
        dialog.negativeButton(Integer.valueOf(R.string.cancel), null, null);
        dialog.show();
    }

    public final void showDeleteDialog(DeviceItem device, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.equipmentManagement));
        builder.setMessage(this.getString(R.string.WhetherToDeleteTheDevice));
        // On confirm, the device is handed to ClearDeviceNameListener; cancel uses a shared
        // listener instance.
        builder.setPositiveButton(this.getString(R.string.confirm), new ClearDeviceNameListener(device));
        builder.setNegativeButton(this.getString(R.string.cancel), NoOpDialogListenerD.INSTANCE);
        builder.show();
    }

    public final void showItemMenu(DeviceItem device, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.equipmentManagement));
        // The two entries sit at index 0 (edit) and 1 (delete). DeviceActivityDialogListener
        // receives the tapped index along with the activity, device and position.
        builder.setItems(new String[]{this.getString(R.string.editEquipment), this.getString(R.string.deleteEquipment)}, new DeviceActivityDialogListener(this, device, position));
        // Back or a tap outside dismisses the menu without choosing an entry.
        builder.setCancelable(true);
        builder.setNegativeButton(this.getString(R.string.cancel), NoOpDialogListenerJ.INSTANCE);
        builder.show();
    }
}

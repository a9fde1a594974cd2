/*
 * Shows the list of device groups in a RecyclerView and switches the screen between a manage mode
 * and a sort mode. onCreate builds the views and the adapter first, then passes a
 * GroupListObserver to the groups holder in DateCenter and enters manage mode. That order matters
 * because both mode methods call into the adapter that initViews creates. Header buttons, row
 * clicks and the two sort arrows in each row are each routed to their own listener object, and
 * most of these are given this activity.
 */
package cn.jalvilin.lanya.ui.device.group;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.group.CloseSortClickListener;
import app.device.group.FinishGroupClickListener;
import app.device.group.GroupListObserver;
import app.device.group.GroupItemClickListener;
import app.device.group.GroupManageAdapter;
import app.device.group.OpenRenameGroupClickListener;
import app.device.group.SaveSortClickListener;
import app.device.group.ShowGroupActionClickListener;
import app.device.group.SortItemChildClickListener;
import app.ble.DateCenter;
import app.ble.DeviceGroup;
import app.ble.ResourceIds;

import androidx.appcompat.app.AppCompatActivity;

import com.leguangqi.smartled.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 群组管理界面
 *
 */
public final class GroupManageActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;
    /**
     * Looks up a view by id once and then reuses it, creating the map on first use. A null result
     * from findViewById is stored, but it reads back as null, so a missing id is looked up again
     * on every call.
     */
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

    public final GroupManageAdapter getDeviceManageAdapter() {
        return this.deviceManageAdapter;
    }

    /**
     * Null until initViews runs. showManageMode and showSortMode dereference it, so neither may be
     * called before initViews.
     */
    public GroupManageAdapter deviceManageAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_group_manage);
        initViews();
        observeDevices();
    }

    public final void observeDevices() {
        // Manage mode is entered right after the observer is handed over, so the screen opens with
        // back, sort and add visible whatever the group list holds.
        DateCenter.Companion.getGroups().a(this, new GroupListObserver(this));
        showManageMode();
    }


    public final void initViews() {
        ((ImageButton)_$_findCachedViewById(ResourceIds.btnBack)).setOnClickListener(new FinishGroupClickListener(this));
        ((Button)_$_findCachedViewById(ResourceIds.btnSort)).setOnClickListener(new ShowGroupActionClickListener(this));
        ((ImageButton)_$_findCachedViewById(ResourceIds.ibtSave)).setOnClickListener(new SaveSortClickListener(this));
        ((ImageButton)_$_findCachedViewById(ResourceIds.ibtAdd)).setOnClickListener(new OpenRenameGroupClickListener(this));
        ((ImageButton)_$_findCachedViewById(ResourceIds.ibtCloseSort)).setOnClickListener(new CloseSortClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list, so the list shows no rows until groups are
        // supplied to it.
        ArrayList<DeviceGroup> deviceGroupList = new ArrayList<>();
        this.deviceManageAdapter = new GroupManageAdapter(deviceGroupList);
        RecyclerView recyclerView2 = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
        recyclerView2.setAdapter(getDeviceManageAdapter());
        getDeviceManageAdapter().setOnItemClickListener(new GroupItemClickListener(this));
        // Taps on the up and down arrow ids inside a row go to the single shared
        // SortItemChildClickListener INSTANCE, which is given no reference to this activity.
        getDeviceManageAdapter().addChildClickViewIds(new int[]{R.id.ibtSortUp});
        getDeviceManageAdapter().addChildClickViewIds(new int[]{R.id.ibtSortDown});
        getDeviceManageAdapter().setOnItemChildClickListener(SortItemChildClickListener.INSTANCE);
    }

    /**
     * Shows back, sort and add, hides close-sort and save, and turns the adapter's edit mode on.
     * INVISIBLE keeps the hidden buttons' space, so the header layout does not shift between the
     * two modes.
     */
    public final void showManageMode() {
        ImageButton btnBack = (ImageButton)_$_findCachedViewById(ResourceIds.btnBack);
        btnBack.setVisibility(View.VISIBLE);
        Button btnSort = (Button)_$_findCachedViewById(ResourceIds.btnSort);
        btnSort.setVisibility(View.VISIBLE);
        ImageButton ibtAdd = (ImageButton)_$_findCachedViewById(ResourceIds.ibtAdd);
        ibtAdd.setVisibility(View.VISIBLE);
        ImageButton ibtCloseSort = (ImageButton)_$_findCachedViewById(ResourceIds.ibtCloseSort);
        ibtCloseSort.setVisibility(View.INVISIBLE);
        ImageButton ibtSave = (ImageButton)_$_findCachedViewById(ResourceIds.ibtSave);
        ibtSave.setVisibility(View.INVISIBLE);
        getDeviceManageAdapter().setEditMode(true);
        TextView tvTitle = (TextView)_$_findCachedViewById(ResourceIds.tvTitle);
        tvTitle.setText(R.string.groupManage);
    }

    /**
     * Mirrors showManageMode: the three manage buttons are hidden, close-sort and save are shown,
     * edit mode is turned off and the title is set to the sort string.
     */
    public final void showSortMode() {
        ImageButton btnBack = (ImageButton)_$_findCachedViewById(ResourceIds.btnBack);
        btnBack.setVisibility(View.INVISIBLE);
        Button btnSort = (Button)_$_findCachedViewById(ResourceIds.btnSort);
        btnSort.setVisibility(View.INVISIBLE);
        ImageButton ibtAdd = (ImageButton)_$_findCachedViewById(ResourceIds.ibtAdd);
        ibtAdd.setVisibility(View.INVISIBLE);
        ImageButton ibtCloseSort = (ImageButton)_$_findCachedViewById(ResourceIds.ibtCloseSort);
        ibtCloseSort.setVisibility(View.VISIBLE);
        ImageButton ibtSave = (ImageButton)_$_findCachedViewById(ResourceIds.ibtSave);
        ibtSave.setVisibility(View.VISIBLE);
        getDeviceManageAdapter().setEditMode(false);
        TextView tvTitle = (TextView)_$_findCachedViewById(ResourceIds.tvTitle);
        tvTitle.setText(R.string.sort);
    }
}

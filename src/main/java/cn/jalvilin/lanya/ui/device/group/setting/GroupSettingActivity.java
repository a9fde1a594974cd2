/*
 * Shows the members of one device group with a select toggle on each device row, and offers
 * rename, delete and save for that group. The group is identified by the "position" extra, which
 * onCreate reads before initViews and observeData. As a result it is already set when the
 * listeners and observers built afterwards are given this activity. Device changes go to
 * GroupMembersObserver and group changes go to SelectedDeviceObserver. Taps on a row's select icon
 * go to the single shared DeviceSelectListener INSTANCE.
 */
package cn.jalvilin.lanya.ui.device.group.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ble.DateCenter;
import app.ble.DeviceItem;
import app.ble.ResourceIds;
import app.device.group.setting.DeleteGroupClickListener;
import app.device.group.setting.DeviceSelectListener;
import app.device.group.setting.FinishSettingClickListener;
import app.device.group.setting.GroupMemberAdapter;
import app.device.group.setting.GroupMembersObserver;
import app.device.group.setting.RenameGroupClickListener;
import app.device.group.setting.SaveGroupClickListener;
import app.device.group.setting.SelectedDeviceObserver;

import com.leguangqi.smartled.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 群组设置界面
 *
 */
public final class GroupSettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_group_setting);
        // Falls back to Integer.MAX_VALUE when the extra is absent, which matches the field's
        // initial value.
        this.position = getIntent().getIntExtra("position", Integer.MAX_VALUE);
        initViews();
        observeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null until initViews builds it, so getAdapter returns null before then.
     */
    public GroupMemberAdapter adapter;

    public int position = Integer.MAX_VALUE;

    public final GroupMemberAdapter getAdapter() {
        return this.adapter;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void observeData() {
        DateCenter.Companion.getDevices().a(this, new GroupMembersObserver(this));
        DateCenter.Companion.getGroups().a(this, new SelectedDeviceObserver(this));
    }

    public final void initViews() {
        ((ImageButton)_$_findCachedViewById(ResourceIds.btnBack)).setOnClickListener(new FinishSettingClickListener(this));
        ((ImageButton)_$_findCachedViewById(ResourceIds.ibtRight)).setOnClickListener(new DeleteGroupClickListener(this));
        ((TextView)_$_findCachedViewById(ResourceIds.btnGroupName)).setOnClickListener(new RenameGroupClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<DeviceItem> deviceItemList = new ArrayList<>();
        // The adapter starts with an empty list, so no device rows show until data is supplied to
        // it.
        this.adapter = new GroupMemberAdapter(deviceItemList);
        RecyclerView recyclerView2 = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
        recyclerView2.setAdapter(this.adapter);
        this.adapter.addChildClickViewIds(new int[]{R.id.ivSelect});
        this.adapter.setOnItemChildClickListener(DeviceSelectListener.INSTANCE);
        ((Button)_$_findCachedViewById(ResourceIds.btnSave)).setOnClickListener(new SaveGroupClickListener(this));
    }

    public static final GroupSettingLauncher launcher = new GroupSettingLauncher();

    public static final class GroupSettingLauncher {

        public GroupSettingLauncher() {
        }

        public final void start(Context context, int i) {
            Intent intent = new Intent(context, GroupSettingActivity.class);
            // The stored extra is one more than the index passed in. For example, start(context,
            // 0) stores position 1, and that is the value getPosition returns on the new screen.
            intent.putExtra("position", i + 1);
            context.startActivity(intent);
        }
    }

    public HashMap _$_findViewCache;

    /**
     * Caches findViewById results per id. A null result is stored but reads back as null, so a
     * missing id is looked up again on every call.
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
}

/*
 * Edits a group name, either for a new group or for an existing one. The launcher puts a "type"
 * extra of "add" or "edit" into the intent, and "edit" also carries the group's list position.
 * initViews reads these back, prefills the text field from the groups held in DateCenter only in
 * edit mode, and hands saving to ChangeNameClickListener.
 */
package cn.jalvilin.lanya.ui.device.group.changeName;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ble.DateCenter;
import app.ble.DeviceGroup;
import app.ble.ResourceIds;
import app.device.group.rename.BackRenameClickListener;
import app.device.group.rename.ChangeNameClickListener;

import com.leguangqi.smartled.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 改名,或添加名字
 */
public final class ChangeNameActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_name);
        initViews();
    }

    public final void initViews() {
        ((EditText)_$_findCachedViewById(ResourceIds.editText)).requestFocus();
        ((ImageButton)_$_findCachedViewById(ResourceIds.btnBack)).setOnClickListener(new BackRenameClickListener(this));
        // Only edit mode prefills the field. It gets the group's title and the cursor is placed
        // after the last character: a 7-character title gives selection 7, so typing appends to
        // the name.
        if (getIntent().getStringExtra("type").equals("edit")) {
            // Integer.MAX_VALUE is the fallback when no position extra is present; startEdit
            // always supplies one.
            int i = getIntent().getIntExtra("position", Integer.MAX_VALUE);
            ArrayList arrayList = (ArrayList) DateCenter.Companion.getGroups().a();
            DeviceGroup todo = arrayList != null ? (DeviceGroup) arrayList.get(i) : null;
            ((EditText)_$_findCachedViewById(ResourceIds.editText)).setText(todo != null ? todo.getTitle() : null);
            ((EditText)_$_findCachedViewById(ResourceIds.editText)).setSelection(((EditText)_$_findCachedViewById(ResourceIds.editText)).getText().length());
        }
        ((Button)_$_findCachedViewById(ResourceIds.btnSave)).setOnClickListener(new ChangeNameClickListener(this));
    }

    /**
     * A shared static launcher. Starting this screen through startAdd or startEdit keeps the
     * extras matching what initViews reads.
     */
    public static final ChangeNameLauncher launcher = new ChangeNameLauncher();

    public static final class ChangeNameLauncher {
        public ChangeNameLauncher() {
        }

        public final void startAdd(Context context) {
            Intent intent = new Intent(context, ChangeNameActivity.class);
            intent.putExtra("type", "add");
            context.startActivity(intent);
        }

        public final void startEdit(Context context, int i) {
            Intent intent = new Intent(context, ChangeNameActivity.class);
            intent.putExtra("type", "edit");
            intent.putExtra("position", i);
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

/*
 * Shows six built-in background drawables in a vertical RecyclerView list, with a back button that
 * closes the screen. onCreate must call setContentView before setupWallpapers, because every child
 * is found through findCachedView, which searches the content view set there. The adapter is
 * created along with the activity and is given its entries before it is attached to the list.
 */
package cn.jalvilin.lanya.ui.wallpaper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.ResourceIds;
import app.ble.activity.ThemedActivity;
import app.wallpaper.CloseClickListener;
import app.wallpaper.WallpaperAdapter;

import com.leguangqi.smartled.R;

import kotlin.collections.CollectionsKt;
import g.d.b.i_2;

import java.util.HashMap;

public final class WallpaperActivity extends ThemedActivity {

    public final WallpaperAdapter adapter = new WallpaperAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        setupWallpapers();
    }

    public final void setupWallpapers() {
        // Entries are drawable resource ids in display order, from ic_bg_00 through ic_bg_05.
        adapter.setEntities(CollectionsKt.arrayListOf(new Integer[]{
                Integer.valueOf(R.drawable.ic_bg_00),
                Integer.valueOf(R.drawable.ic_bg_01),
                Integer.valueOf(R.drawable.ic_bg_02),
                Integer.valueOf(R.drawable.ic_bg_03),
                Integer.valueOf(R.drawable.ic_bg_04),
                Integer.valueOf(R.drawable.ic_bg_05)
        }));

        // A LinearLayoutManager built from only a context lays items out vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);

        RecyclerView recyclerView = (RecyclerView) findCachedView(ResourceIds.recyclerView);
        i_2.a(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(manager);
        // This second lookup is answered from the cache filled by the first, so it yields the same
        // RecyclerView.
        RecyclerView recyclerView1 = (RecyclerView) findCachedView(ResourceIds.recyclerView);
        i_2.a(recyclerView1, "recyclerView");
        recyclerView1.setAdapter(adapter);

        ((ImageButton) findCachedView(ResourceIds.btnBack)).setOnClickListener(
                new CloseClickListener(this));
    }

    public HashMap _$_findViewCache;

    /**
     * Found views stay cached for as long as the activity lives; a lookup that finds nothing is
     * stored as null and searched for again on the next call.
     */
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }
}

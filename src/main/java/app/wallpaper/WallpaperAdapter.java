/*
 * Shows wallpapers in a RecyclerView, one row per image. entities holds image resource ids
 * supplied from outside, and names holds label string ids matched to rows by position. Each row
 * shows an image, a label and a selection mark, chosen by comparing its position with the value
 * read from DateCenter's current wallpaper index. Tapping a row passes its position to that index
 * and redraws every row. Each view holder keeps its own id-to-view cache.
 */
package app.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.DateCenter;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;

import kotlin.collections.CollectionsKt;
import g.d.b.i_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

    public ArrayList<Integer> entities = new ArrayList<>();
    /**
     * bind reads this list at the row position, so every row index must be below its size of six.
     */
    public final ArrayList<Integer> names = CollectionsKt.arrayListOf(
            Integer.valueOf(R.string.Original),
            Integer.valueOf(R.string.Starrysky),
            Integer.valueOf(R.string.Clouds),
            Integer.valueOf(R.string.Lightandshadow),
            Integer.valueOf(R.string.universe),
            Integer.valueOf(R.string.ripple)
    );

    public final ArrayList<Integer> getNames() {
        return names;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.b(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflate = LayoutInflater.from(context);
        // With attachToRoot false, RecyclerView adds the row itself. The parent is still passed so
        // the row's layout params are built for it.
        View inflate2 = inflate.inflate(R.layout.item_wallpaper, parent, false);
        i_2.a(inflate2, "LayoutInflater.from(pare…wallpaper, parent, false)");
        return new WallpaperViewHolder(inflate2);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder videHolder, int position) {
        i_2.b(videHolder, "videHolder");
        Integer integer = entities.get(position);
        i_2.a(integer, "entities[p1]");
        // The position travels with the image id so bind can pick the matching label and compare
        // it with the selected index.
        videHolder.bind(integer.intValue(), position);
    }

    /**
     * This only swaps the reference. No notify call is made here, so the rows on screen change on
     * the next refresh.
     */
    public final void setEntities(ArrayList<Integer> arrayList) {
        i_2.b(arrayList, "<set-?>");
        entities = arrayList;
    }

    /**
     * Wraps one row's container view. Because its cache survives recycling, repeated binds find
     * each child by id only once.
     */
    public final class WallpaperViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {

        public final View containerView;

        public HashMap viewCache;

        // Looks a view up by id once and keeps it for later calls
        public View findViewCached(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }
            View view = (View) viewCache.get(id);
            if (view == null) {
                View viewA = getContainerView();
                if (viewA == null) {
                    return null;
                }
                view = viewA.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public WallpaperViewHolder(View containerView) {
            super(containerView);
            i_2.b(containerView, "containerView");
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public final void bind(int imageRes, int position) {
            ((ImageView) findViewCached(ResourceIds.ivWallpaper)).setImageResource(imageRes);
            ((TextView) findViewCached(ResourceIds.tvName)).setText(getContainerView().getContext().getString(names.get(position)));
            // Both branches set the mark because holders are recycled, and a row that last showed
            // the selected position must be reset. A null index, or one different from this
            // position, gets the normal mark.
            Integer wallpaperType = DateCenter.Companion.getCurrentWallpaperIndex().a();
            if (wallpaperType != null && wallpaperType == position) {
                ((ImageView) findViewCached(ResourceIds.ivSelect)).setImageResource(R.drawable.ic_circle_choice_selected);
            } else {
                ((ImageView) findViewCached(ResourceIds.ivSelect)).setImageResource(R.drawable.ic_circle_choice_normal);
            }
            // A new listener is set on each bind and captures this row's position.
            // notifyDataSetChanged then rebinds all rows, so each mark is redrawn from the index
            // value read back.
            getContainerView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DateCenter.Companion.getCurrentWallpaperIndex().a(position);
                    WallpaperAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}

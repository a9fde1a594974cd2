/*
 * Shows a list of colour swatches in a RecyclerView, one per DeviceInfo held in entities. Each
 * item's name is read as a colour string. An item with no name shows an "add colour" image
 * instead. The swatch at the position stored in DateCenter's colour list index gets a highlight
 * frame. Taps and long presses on a swatch are handed to ItemClickListener and
 * ItemLongClickListener, which get the holder, the item and its position, so they can reach the
 * adapter's ColorListener.
 */
package app.colorpicker.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.jalvilin.lanya.ui.view.NiceImageView;

import com.leguangqi.smartled.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.ble.DateCenter;
import app.ble.DeviceInfo;
import app.ble.ResourceIds;

import g.d.b.i_2;

public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * Backing list that getItemCount and onBindViewHolder read directly. Callers change it through
     * getEntities and must then notify the adapter themselves.
     */
    public ArrayList<DeviceInfo> entities = new ArrayList();
    /**
     * Set through setListener before any swatch is tapped. getListener refuses to return it while
     * it is still unset.
     */
    public ColorListener listener;

    public interface ColorListener {
        void onColorLongPressed(DeviceInfo deviceInfo, int i);

        void onColorSelected(DeviceInfo deviceInfo, int i);
    }

    /**
     * Holds one inflated item_color view and caches its child views by id, so bind does not search
     * the layout again on each rebind.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {
        public HashMap _$_findViewCache;
        public final View containerView;

        public ColorViewHolder(View view) {
            super(view);
            i_2.b(view, "containerView");
            this.containerView = view;
        }

        public final ColorAdapter getAdapter() {
            return ColorAdapter.this;
        }

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        /**
         * Looks each id up once and then serves it from the map. A null result is cached too, but
         * because a null from get counts as a miss, that id is searched again on the next call.
         */
        public View findCachedView(int i) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
            if (view == null) {
                View root = getContainerView();
                if (root == null) {
                    return null;
                }
                view = root.findViewById(i);
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }

        public final void bind(DeviceInfo deviceInfo, int i) {
            i_2.b(deviceInfo, "item");
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException on anything else. So a non-null name that is not a colour
            // string makes bind fail.
            if (deviceInfo.getName() != null) {
                ((NiceImageView) findCachedView(ResourceIds.imageView)).setImageDrawable(new ColorDrawable(Color.parseColor(deviceInfo.getName())));
            } else {
                ((NiceImageView) findCachedView(ResourceIds.imageView)).setImageResource(R.drawable.ic_rectangle_add_colour);
            }
            // When the index holder or its value is missing, -1 is used. No position matches -1,
            // so no swatch is highlighted.
            LiveData colorListIndex = DateCenter.Companion.getColorListIndex();
            Integer num = colorListIndex != null ? (Integer) colorListIndex.getValue() : null;
            if (num == null) {
                num = Integer.valueOf(-1);
            }
            // The highlight frame is shown only when this position equals the stored index. Every
            // other holder is set back to transparent, because recycled holders may still show an
            // old frame.
            if (!(num instanceof Integer) || i != num.intValue()) {
                ((ImageView) findCachedView(ResourceIds.imageViewBg)).setBackgroundResource(R.color.transparent);
            } else {
                ((ImageView) findCachedView(ResourceIds.imageViewBg)).setBackgroundResource(R.drawable.ic_rectangle_select_white);
            }
            ((NiceImageView) findCachedView(ResourceIds.imageView)).setOnClickListener(new ItemClickListener(this, deviceInfo, i));
            ((NiceImageView) findCachedView(ResourceIds.imageView)).setOnLongClickListener(new ItemLongClickListener(this, deviceInfo, i));
        }
    }

    @Override
    public int getItemCount() {
        return this.entities.size();
    }

    public final void setListener(ColorListener colorListener) {
        i_2.b(colorListener, "<set-?>");
        this.listener = colorListener;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder colorViewHolder, int i) {
        i_2.b(colorViewHolder, "videHolder");
        // Position i indexes entities directly, so the list must not change without a matching
        // notify call.
        Object obj = this.entities.get(i);
        i_2.a(obj, "entities[p1]");
        colorViewHolder.bind((DeviceInfo) obj, i);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.b(viewGroup, "parent");
        // attachToRoot is false: the RecyclerView adds the item view itself, and attaching it here
        // would add it twice.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color, viewGroup, false);
        i_2.a((Object) inflate, "LayoutInflater.from(pare\u2026tem_color, parent, false)");
        return new ColorViewHolder(inflate);
    }

    public final ArrayList<DeviceInfo> getEntities() {
        return this.entities;
    }

    /**
     * Never returns null. If setListener was not called, i_2.c is invoked and then a null is
     * thrown instead of a result.
     */
    public final ColorListener getListener() {
        ColorListener colorListener = this.listener;
        if (colorListener != null) {
            return colorListener;
        }
        i_2.c("listener");
        throw null;
    }
}

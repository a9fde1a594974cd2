/*
 * Builds a slider row by inflating a layout into this ConstraintLayout during construction, then
 * setting its icons, starting progress, title and the two end buttons from XML attributes. Every
 * child is reached through findCachedView, which searches the view tree once per id and keeps the
 * result in a map shared by all accessors. The constructor calls super before applyAttributes,
 * because inflation adds the children to this view and the cached lookups search from it. The
 * minimum and maximum icons get click listeners built with this view.
 */
package cn.jalvilin.lanya.ui.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ble.ResourceIds;

import app.setting.seek.SeekDecrementListener;
import app.setting.seek.SeekIncrementListener;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

import java.util.HashMap;

public final class SeekBar extends ConstraintLayout {

    /**
     * Served from the shared cache, so repeated calls do not walk the view tree again.
     */
    public final BubbleSeekBar getSeekBar() {
        BubbleSeekBar seekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekBar);
        i_2.a(seekBar, "seekBar");
        return seekBar;
    }

    /**
     * Overwrites the title that applyAttributes took from the seekTitle attribute.
     */
    public final void setText(String text) {
        i_2.b(text, "text");
        TextView tvText = (TextView) findCachedView(ResourceIds.tvText);
        tvText.setText(text);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        i_2.b(context, "context");
        // Passing true attaches the inflated children to this view, which is what lets the
        // findCachedView calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_seekbar, this, true);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SeekBar);
        // These integer attributes are read but not applied
        a.getInt(R.styleable.SeekBar_seekMin, 0);
        a.getInt(R.styleable.SeekBar_seekMax, 100);
        // Both icons fall back to the brightness drawables when their attributes are not set.
        int minResId = a.getResourceId(R.styleable.SeekBar_seekMinIcon, R.drawable.ic_brightness_minimum);
        int maxResId = a.getResourceId(R.styleable.SeekBar_seekMaxIcon, R.drawable.ic_brightness_maximum);
        // Progress defaults to 1 when the seekProgress attribute is absent.
        int progress = a.getInt(R.styleable.SeekBar_seekProgress, 1);

        // The TypedArray is recycled straight after, so it must not be read once recycle has run.
        String title = a.getString(R.styleable.SeekBar_seekTitle);
        a.recycle();

        ((ImageView) findCachedView(ResourceIds.ibtMin)).setImageResource(minResId);
        ((ImageView) findCachedView(ResourceIds.ibtMax)).setImageResource(maxResId);
        ((BubbleSeekBar) findCachedView(ResourceIds.seekBar)).setProgress(progress);

        ((TextView) findCachedView(ResourceIds.tvText)).setText(title);

        ((ImageView) findCachedView(ResourceIds.ibtMin)).setOnClickListener(
                new SeekDecrementListener(this));

        ((ImageView) findCachedView(ResourceIds.ibtMax)).setOnClickListener(
                new SeekIncrementListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Children are ready
     * as soon as the constructor returns.
     */
    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * Created on the first findCachedView call; its keys are view ids boxed as Integer.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns the view for an id, calling findViewById only on a miss. A null result is stored
     * too, but get then yields null again, so the next call repeats the search instead of keeping
     * the miss.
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

/*
 * Builds a speed slider row with the same structure as SeekBar but inflates its own layout, using
 * plus and minus style icons and speed listeners on the end buttons. All setup runs from the
 * constructor: super first, then applyAttributes, which inflates the children into this view
 * before any cached lookup runs. Children are found through findCachedView, whose map keeps each
 * found view so later calls for the same id skip the tree search. Attribute values come from the
 * SeekBar styleable, so an XML tag for this view uses the same attribute names.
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

import app.setting.seek.SpeedDecrementListener;
import app.setting.seek.SpeedIncrementListener;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import g.d.b.i_2;

import java.util.HashMap;

public final class SeekBarSpeed extends ConstraintLayout {

    public final BubbleSeekBar getSeekBar() {
        // Repeated calls return the slider from the cache rather than searching again.
        BubbleSeekBar seekBar = (BubbleSeekBar) findCachedView(ResourceIds.seekBar);
        i_2.a(seekBar, "seekBar");
        return seekBar;
    }

    public final void setText(String text) {
        i_2.b(text, "text");
        // Replaces the title that applyAttributes read from seekTitle.
        TextView tvText = (TextView) findCachedView(ResourceIds.tvText);
        tvText.setText(text);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        i_2.b(context, "context");
        // Attaching to this view with true is required, since every findCachedView call below
        // searches from here.
        LayoutInflater.from(context).inflate(R.layout.view_seekbar_speed, this, true);

        // This shares the SeekBar styleable.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SeekBar);
        // These integer attributes are read but not applied
        a.getInt(R.styleable.SeekBar_seekMin, 1);
        // Here the defaults are 1 and 10, unlike 0 and 100 in SeekBar.
        a.getInt(R.styleable.SeekBar_seekMax, 10);
        // Without icon attributes, the buttons show the reduce and add drawables.
        int minResId = a.getResourceId(R.styleable.SeekBar_seekMinIcon, R.drawable.ic_reduce_white);
        int maxResId = a.getResourceId(R.styleable.SeekBar_seekMaxIcon, R.drawable.ic_add_white);
        // Starting progress is 1 unless the seekProgress attribute supplies another value.
        int progress = a.getInt(R.styleable.SeekBar_seekProgress, 1);

        // Recycle runs right after, and the array is unusable from then on.
        String title = a.getString(R.styleable.SeekBar_seekTitle);
        a.recycle();

        ((ImageView) findCachedView(ResourceIds.ibtMin)).setImageResource(minResId);
        ((ImageView) findCachedView(ResourceIds.ibtMax)).setImageResource(maxResId);
        ((BubbleSeekBar) findCachedView(ResourceIds.seekBar)).setProgress(progress);

        ((TextView) findCachedView(ResourceIds.tvText)).setText(title);

        ((ImageView) findCachedView(ResourceIds.ibtMin)).setOnClickListener(
                new SpeedDecrementListener(this));

        ((ImageView) findCachedView(ResourceIds.ibtMax)).setOnClickListener(
                new SpeedIncrementListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Children are ready as soon as the constructor returns.
     */
    public SeekBarSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * Stays null until findCachedView first runs; maps boxed view ids to views.
     */
    public HashMap _$_findViewCache;

    /**
     * Looks the id up in the map and falls back to findViewById on a miss, storing what it finds.
     * A stored null reads back as a miss, so an id that is absent keeps being searched for on each
     * call.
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

/*
 * A radio group whose buttons come from inflating a tab layout into itself at construction, so the
 * buttons exist, and share one checked selection, as soon as the constructor returns.
 */
package cn.jalvilin.lanya.ui.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.leguangqi.smartled.R;

import g.d.b.i_2;

public final class TabView extends RadioGroup {
    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        i_2.b(context, "context");
        applyAttributes(context, null);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        i_2.b(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_tab, this, true);
    }

}

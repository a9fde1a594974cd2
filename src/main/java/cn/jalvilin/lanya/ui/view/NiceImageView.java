package cn.jalvilin.lanya.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The colour swatch view of item_color; the adapter only sets its image and click listeners.
 */
public class NiceImageView extends ImageView {
    /**
     * The only constructor is the one that layout inflation calls.
     */
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package app.ble;

import com.leguangqi.smartled.R;

/**
 * The styleable arrays the custom views read, beside the view ids in ResourceIds.
 */
public final class StyleableIds {
    public static final int[] SeekBar = R.styleable.SeekBar;
}

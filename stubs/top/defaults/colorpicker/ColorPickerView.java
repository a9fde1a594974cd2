// Stand-in for top.defaults.colorpicker.ColorPickerView (top.defaults:colorpicker, not served
// here): a vertical LinearLayout holding a ColorWheelView as child 0; its colour and observers
// are the wheel's.
package top.defaults.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ColorPickerView extends LinearLayout {
    private final ColorWheelView wheel;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        wheel = new ColorWheelView(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the colour and tells the observers, as not coming from the user. */
    public void setInitialColor(int color) {
        wheel.setColor(color, false);
    }

    public int getColor() {
        return wheel.getColor();
    }

    public void subscribe(ColorObserver observer) {
        wheel.subscribe(observer);
    }
}

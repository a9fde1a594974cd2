/*
 * Touch listener for the color wheel. It logs whether the touched view has the colorPicker id. For
 * the wheel itself, it asks the parent not to intercept touches until the finger lifts, so a drag
 * on the wheel stays with the wheel. It returns false, leaving the event to the view's own
 * handling.
 */
package app.colorpicker.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.leguangqi.smartled.R;

import g.d.b.i_2;

import top.defaults.colorpicker.ColorWheelView;

public final class ColorPickerTouchListener implements View.OnTouchListener {
    public final ColorWheelView colorPicker;

    public ColorPickerTouchListener(ColorWheelView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        StringBuilder builder = new StringBuilder().append("view.id == R.id.colorPicker\uff1a");
        i_2.a(view, "view");
        Log.i("tag", builder.append(view.getId() == R.id.colorPicker).toString());
        // keep the parent from stealing the drag until the finger is lifted
        if (view.getId() == this.colorPicker.getId()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            i_2.a(event, "motionEvent");
            // Action 1 is MotionEvent.ACTION_UP; only at that point is the parent allowed to
            // intercept again.
            if (event.getAction() == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false does not consume the event, so the wheel still processes the touch
        // itself.
        return false;
    }
}

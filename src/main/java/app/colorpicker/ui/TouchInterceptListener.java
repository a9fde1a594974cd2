/*
 * Stops the enclosing parent from intercepting touch events while the circular seek bar is being
 * dragged, and lifts that block again on ACTION_UP; one shared INSTANCE serves every view.
 */
package app.colorpicker.ui;

import android.view.MotionEvent;
import android.view.View;

import com.leguangqi.smartled.R;

public final class TouchInterceptListener implements View.OnTouchListener {
    public static final TouchInterceptListener INSTANCE = new TouchInterceptListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.circleSeekBar) {
            // Keep the parent from stealing the drag while the circle is touched
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

/*
 * One shared, stateless touch handler for the round dial. While the dial is touched, it stops
 * parent views from taking over the touch gesture, and lets them intercept again once the finger
 * lifts.
 */
package app.colorpicker.ui;

import android.view.MotionEvent;
import android.view.View;

import com.leguangqi.smartled.R;

import g.d.b.i_2;

public final class CircleTouchListener implements View.OnTouchListener {
    public static final CircleTouchListener INSTANCE = new CircleTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        i_2.a((Object) view, "view");
        // Views with any other id pass through untouched.
        if (view.getId() == R.id.circleSeekBar) {
            // Without this, a scrolling parent could take the drag and the dial would stop
            // following the finger.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            i_2.a((Object) motionEvent, "motionEvent");
            // Action 1 is MotionEvent.ACTION_UP, the end of the gesture, so parents may intercept
            // again.
            if (motionEvent.getAction() == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the dial still handles the touch itself.
        return false;
    }
}

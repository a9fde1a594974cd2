/*
 * AppBarLayout behavior that corrects the fling direction using the last nested pre-scroll. For
 * negative-velocity flings from a RecyclerView, it decides from the list position whether the
 * fling counts as consumed before handing it to the stock behavior.
 */
package cn.evmerix.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 *  fling behavior
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Set on every pre-scroll; true when the last dy was positive.
     */
    public boolean isScrollingDown;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isScrollingDown = dy > 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // A velocity whose sign disagrees with the last pre-scroll is negated, e.g. velocityY 900
        // after dy -12 becomes -900. A zero velocity is left unchanged.
        if ((Math.signum(velocityY) == 1 && !isScrollingDown) || (Math.signum(velocityY) == -1 && isScrollingDown)) {
            velocityY *= -1;
        }

        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Overwrites the incoming flag. When the first attached child is adapter item 4 or
            // later, the fling is marked consumed; at items 0 to 3 it is not.
            consumed = childAdapterPosition > 3;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}

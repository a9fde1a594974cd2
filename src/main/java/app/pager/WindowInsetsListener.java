package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Applies the window insets to the pager, dispatches them to every child and returns
 * the smallest inset seen on each side.
 */
public class WindowInsetsListener implements OnApplyWindowInsetsListener
{
  public final ViewPager pager;
  public final Rect insets;

  public WindowInsetsListener(ViewPager pager)
  {
    this.pager = pager;
    insets = new Rect();
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat j)
  {
    // If isConsumed() is true, this result is returned as is, without visiting children or touching the
    // rect.
    final WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets(view, j);
    if (insets.isConsumed()) {
      return insets;
    }

    // The rect is a single field reused on every call, so its values from the previous call are
    // overwritten here.
    final Rect rect = this.insets;
    rect.left = insets.getSystemWindowInsetLeft();
    rect.top = insets.getSystemWindowInsetTop();
    rect.right = insets.getSystemWindowInsetRight();
    rect.bottom = insets.getSystemWindowInsetBottom();

    // Each side ends up as the minimum over the pager and all of its children. For example, a left
    // of 24 with children reporting 24 and 0 gives a left of 0.
    for (int i = 0, count = pager.getChildCount(); i < count; i++) {
      final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), insets);
      rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
      rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
      rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
      rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
    }

    return insets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
  }
}

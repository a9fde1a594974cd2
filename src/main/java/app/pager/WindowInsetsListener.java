package app.pager;

import android.graphics.Rect;
import android.view.View;

import b.h.j.J;
import b.h.j.r;
import b.h.j.z;

/**
 * Applies the window insets to the pager, dispatches them to every child and returns
 * the smallest inset seen on each side.
 */
public class WindowInsetsListener implements r
{
  public final ViewPager pager;
  public final Rect insets;

  public WindowInsetsListener(ViewPager pager)
  {
    this.pager = pager;
    insets = new Rect();
  }

  @Override
  public J a(View view, J j)
  {
    // If j() is true, this result is returned as is, without visiting children or touching the
    // rect.
    final J insets = z.b(view, j);
    if (insets.j()) {
      return insets;
    }

    // The rect is a single field reused on every call, so its values from the previous call are
    // overwritten here.
    final Rect rect = this.insets;
    rect.left = insets.f();
    rect.top = insets.h();
    rect.right = insets.g();
    rect.bottom = insets.e();

    // Each side ends up as the minimum over the pager and all of its children. For example, a left
    // of 24 with children reporting 24 and 0 gives a left of 0.
    for (int i = 0, count = pager.getChildCount(); i < count; i++) {
      final J childInsets = z.a(pager.getChildAt(i), insets);
      rect.left = Math.min(childInsets.f(), rect.left);
      rect.top = Math.min(childInsets.h(), rect.top);
      rect.right = Math.min(childInsets.g(), rect.right);
      rect.bottom = Math.min(childInsets.e(), rect.bottom);
    }

    return insets.b(rect.left, rect.top, rect.right, rect.bottom);
  }
}

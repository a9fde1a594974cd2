/*
 * Row holder whose protected constructor, in a final class, lets only package app.recycler create
 * instances.
 */
package app.recycler;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder
{
  // always throws
  public FrameLayout getContentFrame()
  {
    throw null;
  }

  protected ItemHolder()
  {
    super(null);
  }
}

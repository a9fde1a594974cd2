/*
 * Declares an abstract RecyclerView adapter over ItemHolder rows that also implements Swipeable
 * and must report swipeability.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<ItemHolder> implements Swipeable
{
  public abstract boolean isSwipeable();

  public class ItemListener
  {
    // always throws
    public void setChecked(boolean checked)
    {
      throw null;
    }
  }
}

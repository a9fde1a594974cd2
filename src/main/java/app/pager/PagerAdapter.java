package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for pages shown by a ViewPager. Subclasses supply page creation and removal, state
 * saving and the check that links a page view to its object.
 */
public abstract class PagerAdapter
{
  /**
   * Final, so every observer registered here stays with this adapter for its whole lifetime.
   */
  public final DataSetObservable dataSetObservable = new DataSetObservable();

  /**
   * Holds only one observer: each call to setViewPagerObserver replaces the previous one, and null
   * clears it. Written under the lock on this, so a reader on another thread must also lock on
   * this to be sure of seeing the latest value.
   */
  public DataSetObserver observer;

  /**
   * @return Number of views available.
   */
  public abstract int getCount();

  /**
   * Sets the observer of this adapter.
   *
   * @param observer Observer to store.
   */
  public void setViewPagerObserver(DataSetObserver observer)
  {
    // Locks on the adapter itself, so any other code that synchronizes on this adapter is blocked
    // for the duration of the assignment.
    synchronized (this) {
      this.observer = observer;
    }
  }

  /**
   * Creates the page for the given position in the given container.
   *
   * @param container The containing view in which the page is displayed.
   * @param position  The position of the page.
   * @return An object representing the new page.
   */
  public abstract Object instantiateItem(ViewGroup container, int position);

  /**
   * Remove a page for the given position.
   *
   * @param container The containing view from which the page should be removed.
   * @param position  The page position that should be removed.
   * @param object    The same object that was returned by {@link #instantiateItem(ViewGroup, int)} for the given position.
   */
  public abstract void destroyItem(ViewGroup container, int position, Object object);

  /**
   * Called to inform the adapter of which item is currently considered to be
   * the primary item.
   *
   * @param div        containing View in which the page is currently being displayed.
   * @param position the position of the element currently shown up.
   * @param view       the object that was previously instantiated for the position.
   */
  public abstract void setPrimaryItem(ViewGroup div, int position, Object view);

  /**
   * Called when an update of the contents of the view pager starts.
   *
   * @param div ViewPager that is about to be updated.
   */
  public abstract void startUpdate(ViewGroup div);

  /**
   * Check whether the element the object given is the element associated to the
   * view given.
   *
   * @param view View to be used for the check.
   * @param obj  Object to be used for the check.
   * @return whether the object given is the element associated to the
   * view given.
   */
  public abstract boolean isViewFromObject(View view, Object obj);

  /**
   * Finish updating the contents of the view pager.
   *
   * @param div ViewPager to be updated.
   */
  public abstract void finishUpdate(ViewGroup div);

  /**
   * @param state  The previously saved state.
   * @param loader The class loader used to restore the state.
   */
  public abstract void restoreState(Parcelable state, ClassLoader loader);

  /**
   * @return the saved state of the adapter.
   */
  public abstract Parcelable saveState();

  /**
   * @param object The object to search for.
   * @return the position which is associated to the object
   * given.
   */
  public int getItemPosition(Object object)
  {
    // Returns -1 for every argument, including null, until a subclass overrides it.
    return -1;
  }

  /**
   * This method can be implemented in order to add a multiplier to the initial
   * width of the elements in the view pager.
   *
   * @param position the position of the element currently shown up.
   * @return the multiplier of the element given.
   */
  public float getPageWidth(int position)
  {
    // Each page is one full container width by default. For example, returning 0.5f on a pager
    // 1080 pixels wide gives a page 540 pixels wide.
    return 1.f;
  }
}

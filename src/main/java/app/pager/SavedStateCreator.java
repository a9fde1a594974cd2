package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel uses the loader-taking form when it has a class loader, so custom state nested inside can
 * be resolved.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.SavedState>
{
  @Override
  public ViewPager.SavedState createFromParcel(Parcel in)
  {
    // This form passes a null loader.
    return new ViewPager.SavedState(in, null);
  }

  @Override
  public ViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader)
  {
    return new ViewPager.SavedState(in, loader);
  }

  @Override
  public ViewPager.SavedState[] newArray(int size)
  {
    // Part of the Parcelable.Creator contract. The array is filled with nulls.
    return new ViewPager.SavedState[size];
  }
}

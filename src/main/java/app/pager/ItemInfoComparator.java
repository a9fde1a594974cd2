package app.pager;

import java.util.Comparator;

/**
 * Sorts in ascending position order. The subtraction is exact for non-negative positions.
 */
public final class ItemInfoComparator implements Comparator<ViewPager.ItemInfo>
{
  @Override
  public int compare(ViewPager.ItemInfo lhs, ViewPager.ItemInfo rhs)
  {
    return lhs.position - rhs.position;
  }
}

package app.pager;

/**
 * The scroll state is reset before populate runs, so population sees the reset state.
 */
public class ScrollStateResetter implements Runnable
{
  public final ViewPager pager;

  public ScrollStateResetter(ViewPager pager)
  {
    this.pager = pager;
  }

  @Override
  public void run()
  {
    pager.setScrollState(0);
    pager.populate();
  }
}

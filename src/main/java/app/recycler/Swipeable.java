package app.recycler;

/**
 * An adapter whose items may or may not be swiped away.
 */
public interface Swipeable {
  /**
   * Asked per adapter, not per item, so all its items share one answer.
   */
  boolean isSwipeable();
}

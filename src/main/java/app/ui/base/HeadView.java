package app.ui.base;

/**
 * Marker for activities that carry the shared header (BaseHeadActivity); it declares no members.
 */
public interface HeadView {
}

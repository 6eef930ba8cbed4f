package app;

/** One entry of a LayoutState's items; LayoutState only keeps the list. */
public class LayoutItem {
}

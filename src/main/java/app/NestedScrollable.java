/*
 * Declares calls to stop a nested scroll and to ask whether nested scrolling is enabled.
 */
package app;

public interface NestedScrollable {
    void stopNestedScroll();
    boolean isNestedScrollingEnabled();
}

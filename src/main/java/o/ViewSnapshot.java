package o;

/**
 * A captured state of views, as ViewGroupProvider.measure compares them.
 */
public interface ViewSnapshot {
}

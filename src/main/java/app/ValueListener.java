/*
 * A single callback, called with the tracker's new value on every change.
 */
package app;

/**
 * Told each new value of a ValueTracker.
 */
public interface ValueListener<T> {
    void onValueChanged(T value);
}

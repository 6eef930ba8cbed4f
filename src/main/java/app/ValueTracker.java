/*
 * A contract for registering listeners: add one to receive each change, remove it to stop.
 */
package app;

/**
 * Tracks a value and tells its listeners each change (IdConstraintController listens).
 */
public interface ValueTracker<T> {
    void addListener(ValueListener<T> listener);

    void removeListener(ValueListener<T> listener);
}

/*
 * Generic over the value's type; nothing here sets or caches the value.
 */
package app;

/**
 * A measurement flag: its current value, read through get().
 */
public interface Flag<T> {
    T get();
}

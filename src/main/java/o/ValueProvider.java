/*
 * A single-method supplier; whether repeated calls return the same value is up to the
 * implementation.
 */
package o;

/**
 * Provides a value of type T on each call to getValue (the measurement flag providers:
 * FeatureFlags, MultiSelect).
 */
public interface ValueProvider<T> {
    T getValue();
}

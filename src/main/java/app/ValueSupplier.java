package app;

/**
 * Supplies a value of type T on each call to getValue.
 */
public interface ValueSupplier<T> {
    T getValue();
}

/*
 * Makes two kinds of ValueSupplier: a constant one, and a memoizing wrapper that calls its
 * delegate once, on first use, with double-checked locking.
 */
package o;

/**
 * Suppliers for the flag providers: one that always gives the same instance, and one that asks
 * another once and then keeps its answer.
 */
final class SupplierUtils {
    private SupplierUtils() {
    }

    static <T> ValueSupplier<T> ofInstance(T instance) {
        return () -> instance;
    }

    static <T> ValueSupplier<T> memoize(ValueSupplier<T> supplier) {
        return new ValueSupplier<T>() {
            // Writing the volatile flag after the value makes the value visible to threads that
            // see loaded as true without locking. A null result is cached too, since the flag, not
            // the value, marks completion.
            private volatile boolean loaded;
            private T value;

            @Override
            public T getValue() {
                if (!loaded) {
                    synchronized (this) {
                        if (!loaded) {
                            value = supplier.getValue();
                            loaded = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}

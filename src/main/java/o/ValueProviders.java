/*
 * ofInstance captures the instance in a lambda. memoize wraps the provider's getValue with
 * SupplierUtils.memoize and adapts the result back into a ValueProvider.
 */
package o;

/**
 * Providers for the flag providers: one that always gives the same instance, and one that asks
 * another once and then keeps its answer.
 */
final class ValueProviders {
    private ValueProviders() {
    }

    static <T> ValueProvider<T> ofInstance(T instance) {
        return () -> instance;
    }

    static <T> ValueProvider<T> memoize(ValueProvider<T> provider) {
        ValueSupplier<T> memoized = SupplierUtils.memoize(provider::getValue);
        return memoized::getValue;
    }
}

/*
 * Turns a fixed instance or another provider into a ValueProvider.
 */
package app;

/**
 * FeatureFlagProvider's providers: one that always gives the same instance, and one that asks
 * another once and then keeps its answer.
 */
final class Providers {
    private Providers() {
    }

    static <T> ValueProvider<T> wrap(T instance) {
        return InstanceProvider.create(instance);
    }

    static <T> ValueProvider<T> wrap(ValueProvider<T> provider) {
        // A ValueProvider argument picks this overload as the more specific one; get runs at most
        // once through the memoizer.
        ValueSupplier<T> memoized = SupplierUtils.memoize(provider::get);
        return memoized::getValue;
    }
}

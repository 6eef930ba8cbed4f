/*
 * Only forwards to SupplierUtils, so both sets of names build the same suppliers; any change in
 * behaviour belongs in SupplierUtils.
 */
package app;

/**
 * The other providers' names for SupplierUtils: wrap memoizes, supplierOf gives one instance.
 */
final class SupplierUtil {
    private SupplierUtil() {
    }

    static <T> ValueSupplier<T> wrap(ValueSupplier<T> supplier) {
        return SupplierUtils.memoize(supplier);
    }

    static <T> ValueSupplier<T> supplierOf(T instance) {
        return SupplierUtils.ofInstance(instance);
    }
}

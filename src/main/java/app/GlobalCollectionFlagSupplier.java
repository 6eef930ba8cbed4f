/*
 * Supplies a GlobalCollectionFlag through a memoized supplier wrapping one
 * GlobalCollectionFlagImpl. A static default instance is built at class load, so
 * isGlobalCollectionEnabled needs no setup before it is called.
 */
package app;

public final class GlobalCollectionFlagSupplier implements ValueSupplier {
    private static GlobalCollectionFlagSupplier instance = new GlobalCollectionFlagSupplier();
    private final ValueSupplier<GlobalCollectionFlag> supplier;

    private GlobalCollectionFlagSupplier(ValueSupplier<GlobalCollectionFlag> supplier) {
        this.supplier = SupplierUtils.memoize(supplier);
    }

    public GlobalCollectionFlagSupplier() {
        this(SupplierUtils.ofInstance(new GlobalCollectionFlagImpl()));
    }

    public static boolean isGlobalCollectionEnabled() {
        // The raw Object from getValue is cast back to GlobalCollectionFlag before its isEnabled
        // is read.
        return ((GlobalCollectionFlag) instance.getValue()).isEnabled();
    }

    @Override
    public final Object getValue() {
        return this.supplier.getValue();
    }
}

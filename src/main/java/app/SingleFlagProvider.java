/*
 * Keeps one static instance wrapping a supplier of a new SingleFlagImpl. isEnabled fetches the
 * current SingleFlag from it on each call.
 */
package app;

public final class SingleFlagProvider implements ValueSupplier {
    private static SingleFlagProvider instance = new SingleFlagProvider();
    private final ValueSupplier<SingleFlag> supplier;

    public static boolean isEnabled() {
        return ((SingleFlag) instance.getValue()).isEnabled();
    }

    private SingleFlagProvider(ValueSupplier<SingleFlag> supplier) {
        this.supplier = SupplierUtil.wrap(supplier);
    }

    public SingleFlagProvider() {
        this(SupplierUtil.supplierOf(new SingleFlagImpl()));
    }

    /**
     * Raw Object return, so isEnabled casts.
     */
    @Override
    public final Object getValue() {
        return this.supplier.getValue();
    }
}

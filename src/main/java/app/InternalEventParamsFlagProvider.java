/*
 * Keeps one static instance whose supplier starts from a new InternalEventParamsFlagImpl and is
 * wrapped by SupplierUtil. The static accessor fetches the current InternalEventParamsFlag from it
 * on each call and returns its boolean.
 */
package app;

public final class InternalEventParamsFlagProvider implements ValueSupplier {
    private static InternalEventParamsFlagProvider instance = new InternalEventParamsFlagProvider();
    private final ValueSupplier<InternalEventParamsFlag> supplier;

    public static boolean internalLimitsInternalEventParams() {
        return ((InternalEventParamsFlag) instance.getValue()).internalLimitsInternalEventParams();
    }

    /**
     * Private; only the no-argument constructor passes a supplier here.
     */
    private InternalEventParamsFlagProvider(ValueSupplier<InternalEventParamsFlag> supplier) {
        this.supplier = SupplierUtil.wrap(supplier);
    }

    public InternalEventParamsFlagProvider() {
        this(SupplierUtil.supplierOf(new InternalEventParamsFlagImpl()));
    }

    @Override
    public final Object getValue() {
        return this.supplier.getValue();
    }
}

/*
 * Exposes two boolean flags through a shared static instance whose FlagValues come from a supplier
 * wrapped by SupplierUtils.memoize. By default that supplier is built with
 * SupplierUtils.ofInstance over a single DefaultFlagValues.
 */
package o;

public final class FlagValuesSupplier implements ValueSupplier {
    /**
     * Both static flag accessors read values through this single shared instance.
     */
    private static FlagValuesSupplier instance = new FlagValuesSupplier();
    private final ValueSupplier<FlagValues> delegate;

    public static boolean isPrimaryEnabled() {
        return ((FlagValues) instance.getValue()).isPrimaryEnabled();
    }

    public static boolean isSecondaryEnabled() {
        return ((FlagValues) instance.getValue()).isSecondaryEnabled();
    }

    private FlagValuesSupplier(ValueSupplier<FlagValues> provider) {
        this.delegate = SupplierUtils.memoize(provider);
    }

    public FlagValuesSupplier() {
        this(SupplierUtils.ofInstance(new DefaultFlagValues()));
    }

    @Override
    public final Object getValue() {
        return (FlagValues) delegate.getValue();
    }
}

/*
 * Keeps one static instance built from a new FlagPairImpl behind a wrapped supplier. firstFlag and
 * secondFlag fetch the current FlagPair from it on each call and return one flag.
 */
package app;

public final class FlagPairProvider implements ValueSupplier {
    private static FlagPairProvider instance = new FlagPairProvider();
    private final ValueSupplier<FlagPair> supplier;

    public static boolean firstFlag() {
        return ((FlagPair) instance.getValue()).firstFlag();
    }

    public static boolean secondFlag() {
        return ((FlagPair) instance.getValue()).secondFlag();
    }

    private FlagPairProvider(ValueSupplier<FlagPair> supplier) {
        this.supplier = SupplierUtil.wrap(supplier);
    }

    public FlagPairProvider() {
        this(SupplierUtil.supplierOf(new FlagPairImpl()));
    }

    /**
     * Raw Object return, so callers cast to FlagPair.
     */
    @Override
    public final Object getValue() {
        return this.supplier.getValue();
    }
}

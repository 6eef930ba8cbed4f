/*
 * Holds one shared instance, created when the class initialises, whose supplier starts from a new
 * BooleanFlagGroupImpl and is stored only after SupplierUtil.wrap. Each static accessor asks that
 * instance for the current value, casts it to BooleanFlagGroup and returns one flag, so no flag is
 * kept in this class.
 */
package app;

// Supplies the BooleanFlagGroup and exposes each flag through a static accessor
public final class BooleanFlagGroupProvider implements ValueSupplier {
    private static BooleanFlagGroupProvider instance = new BooleanFlagGroupProvider();
    private final ValueSupplier<BooleanFlagGroup> supplier;

    public static boolean thirdFlag() {
        return ((BooleanFlagGroup) instance.getValue()).thirdFlag();
    }

    /**
     * Private; the public no-argument constructor is the only caller shown.
     */
    private BooleanFlagGroupProvider(ValueSupplier<BooleanFlagGroup> supplier) {
        this.supplier = SupplierUtil.wrap(supplier);
    }

    public static boolean secondFlag() {
        return ((BooleanFlagGroup) instance.getValue()).secondFlag();
    }

    public BooleanFlagGroupProvider() {
        this(SupplierUtil.supplierOf(new BooleanFlagGroupImpl()));
    }

    public static boolean fifthFlag() {
        return ((BooleanFlagGroup) instance.getValue()).fifthFlag();
    }

    public static boolean fourthFlag() {
        return ((BooleanFlagGroup) instance.getValue()).fourthFlag();
    }

    /**
     * Returns Object because the raw ValueSupplier is implemented, so every caller must cast, as
     * the static accessors do.
     */
    @Override
    public final Object getValue() {
        return this.supplier.getValue();
    }

    public static boolean firstFlag() {
        return ((BooleanFlagGroup) instance.getValue()).firstFlag();
    }
}

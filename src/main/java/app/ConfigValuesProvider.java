/*
 * Keeps one static instance built from a new ConfigValuesImpl behind a wrapped supplier. Each
 * static accessor fetches the current ConfigValues from it on every call and returns one typed
 * value: a boolean, a double, two longs or a string.
 */
package app;

public final class ConfigValuesProvider implements ValueSupplier {
    private static ConfigValuesProvider instance = new ConfigValuesProvider();
    private final ValueSupplier<ConfigValues> supplier;

    public static boolean booleanFlag() {
        return ((ConfigValues) instance.getValue()).booleanFlag();
    }

    public static double doubleFlag() {
        return ((ConfigValues) instance.getValue()).doubleFlag();
    }

    /**
     * Only the public no-argument constructor calls this; the supplier is stored only after
     * SupplierUtil.wrap.
     */
    private ConfigValuesProvider(ValueSupplier<ConfigValues> supplier) {
        this.supplier = SupplierUtil.wrap(supplier);
    }

    public ConfigValuesProvider() {
        this(SupplierUtil.supplierOf(new ConfigValuesImpl()));
    }

    public static long firstLongFlag() {
        return ((ConfigValues) instance.getValue()).firstLongFlag();
    }

    public static long secondLongFlag() {
        return ((ConfigValues) instance.getValue()).secondLongFlag();
    }

    public static String stringFlag() {
        return ((ConfigValues) instance.getValue()).stringFlag();
    }

    /**
     * Raw Object return, so the static accessors cast before reading.
     */
    @Override
    public final Object getValue() {
        return this.supplier.getValue();
    }
}

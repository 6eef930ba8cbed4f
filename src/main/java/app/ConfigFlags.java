/*
 * Gives static access to the values of one shared ConfigValues object. A single static instance
 * holds a supplier built from a new ConfigValuesImpl, passed through SupplierUtil.supplierOf and
 * then SupplierUtil.wrap. Each static accessor asks that instance for its value, casts it to
 * ConfigValues and returns one field from it. The class is itself a ValueSupplier, so it can be
 * passed wherever such a supplier is expected, and its getValue forwards to the wrapped supplier.
 */
package app;

/**
 * Holds a lazily resolved {@link ConfigValues} instance and exposes each of its values
 * through a static accessor.
 */
public final class ConfigFlags implements ValueSupplier {
    /**
     * Set once in the private constructor, always to the result of SupplierUtil.wrap, so every
     * getValue call goes through that wrapper.
     */
    private final ValueSupplier<ConfigValues> supplier;

    /**
     * Returns what the wrapped supplier yields, typed as Object, so callers such as the static
     * accessors must cast it to ConfigValues.
     */
    @Override
    public final Object getValue() {
        return supplier.getValue();
    }

    /**
     * Each static accessor follows this pattern and calls getValue on INSTANCE on every call. A
     * null result fails here with a NullPointerException, and a result that is not a ConfigValues
     * fails with a ClassCastException.
     */
    public static long longFlag1() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag1();
    }

    public static long longFlag2() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag2();
    }

    public static String stringFlag1() {
        return ((ConfigValues) INSTANCE.getValue()).stringFlag1();
    }

    public static String stringFlag2() {
        return ((ConfigValues) INSTANCE.getValue()).stringFlag2();
    }

    public static long longFlag3() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag3();
    }

    public static long longFlag4() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag4();
    }

    public static long longFlag5() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag5();
    }

    public static long longFlag6() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag6();
    }

    public static long longFlag7() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag7();
    }

    public static long longFlag8() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag8();
    }

    public static long longFlag9() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag9();
    }

    public static long longFlag10() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag10();
    }

    public static long longFlag11() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag11();
    }

    public static long longFlag12() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag12();
    }

    public static long longFlag13() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag13();
    }

    public static long longFlag14() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag14();
    }

    public static long longFlag15() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag15();
    }

    public static long longFlag16() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag16();
    }

    public static long longFlag17() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag17();
    }

    public static long longFlag18() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag18();
    }

    public static long longFlag19() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag19();
    }

    public static long longFlag20() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag20();
    }

    public static long longFlag21() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag21();
    }

    public static long longFlag22() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag22();
    }

    public static long longFlag23() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag23();
    }

    public static long longFlag24() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag24();
    }

    public static long longFlag25() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag25();
    }

    public static long longFlag26() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag26();
    }

    public static long longFlag27() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag27();
    }

    public static long longFlag28() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag28();
    }

    public static long longFlag29() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag29();
    }

    public static String stringFlag3() {
        return ((ConfigValues) INSTANCE.getValue()).stringFlag3();
    }

    public static long longFlag30() {
        return ((ConfigValues) INSTANCE.getValue()).longFlag30();
    }

    /**
     * Wraps the given supplier with SupplierUtil.wrap before storing it, and the public
     * constructor is its only shown caller.
     */
    private ConfigFlags(ValueSupplier<ConfigValues> supplier) {
        this.supplier = SupplierUtil.wrap(supplier);
    }

    /**
     * Each call builds its own ConfigValuesImpl, separate from the one behind INSTANCE, and turns
     * it into a supplier through SupplierUtil.supplierOf.
     */
    public ConfigFlags() {
        this(SupplierUtil.supplierOf(new ConfigValuesImpl()));
    }

    /**
     * Assigned during class initialization, which runs before any static accessor body, so the
     * accessors read it even though it is declared last.
     */
    private static ConfigFlags INSTANCE = new ConfigFlags();
}

/*
 * Answers every ConfigValues setting with a constant. It keeps no state and reads nothing, so each
 * call is cheap and every thread sees the same answer. The class and its methods are final, so
 * giving a setting a different value means editing its method here.
 */
package app;

/**
 * The measurement settings of ConfigValues. Their names and defaults are in no file, and the flag
 * service that could set them is not on this host, so each reads the default of its type (false,
 * 0, an empty string).
 */
final class ConfigValuesImpl implements ConfigValues {
    /**
     * Every numbered long setting returns 0L. Any caller that uses one as a divisor or as a
     * positive bound gets zero.
     */
    @Override
    public final long longFlag1() {
        return 0L;
    }

    @Override
    public final long longFlag2() {
        return 0L;
    }

    @Override
    public final long longFlag3() {
        return 0L;
    }

    @Override
    public final long longFlag4() {
        return 0L;
    }

    @Override
    public final long longFlag5() {
        return 0L;
    }

    @Override
    public final long longFlag6() {
        return 0L;
    }

    @Override
    public final long longFlag7() {
        return 0L;
    }

    @Override
    public final long longFlag8() {
        return 0L;
    }

    @Override
    public final long longFlag9() {
        return 0L;
    }

    @Override
    public final long longFlag10() {
        return 0L;
    }

    @Override
    public final long longFlag11() {
        return 0L;
    }

    @Override
    public final long longFlag12() {
        return 0L;
    }

    @Override
    public final long longFlag13() {
        return 0L;
    }

    @Override
    public final long longFlag14() {
        return 0L;
    }

    @Override
    public final long longFlag15() {
        return 0L;
    }

    @Override
    public final long longFlag16() {
        return 0L;
    }

    @Override
    public final long longFlag17() {
        return 0L;
    }

    @Override
    public final long longFlag18() {
        return 0L;
    }

    @Override
    public final long longFlag19() {
        return 0L;
    }

    @Override
    public final long longFlag20() {
        return 0L;
    }

    @Override
    public final long longFlag21() {
        return 0L;
    }

    @Override
    public final long longFlag22() {
        return 0L;
    }

    @Override
    public final long longFlag23() {
        return 0L;
    }

    @Override
    public final long longFlag24() {
        return 0L;
    }

    @Override
    public final long longFlag25() {
        return 0L;
    }

    @Override
    public final long longFlag26() {
        return 0L;
    }

    @Override
    public final long longFlag27() {
        return 0L;
    }

    @Override
    public final long longFlag28() {
        return 0L;
    }

    @Override
    public final long longFlag29() {
        return 0L;
    }

    @Override
    public final long longFlag30() {
        return 0L;
    }

    /**
     * The string settings return an empty string, never null, so callers can call methods on the
     * result without a null check.
     */
    @Override
    public final String stringFlag1() {
        return "";
    }

    @Override
    public final String stringFlag2() {
        return "";
    }

    @Override
    public final String stringFlag3() {
        return "";
    }

    /**
     * Always false.
     */
    @Override
    public final boolean booleanFlag() {
        return false;
    }

    /**
     * Always 0.0.
     */
    @Override
    public final double doubleFlag() {
        return 0.0;
    }

    /**
     * Like the numbered longs, these two always return 0L.
     */
    @Override
    public final long firstLongFlag() {
        return 0L;
    }

    @Override
    public final long secondLongFlag() {
        return 0L;
    }

    @Override
    public final String stringFlag() {
        // Empty string, never null, like the other string settings.
        return "";
    }
}

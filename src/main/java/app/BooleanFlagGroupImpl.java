/*
 * Implements all five flags as constant false, so every caller reading any flag always gets false,
 * whatever the state of the app.
 */
package app;

/**
 * BooleanFlagGroupProvider's flags. Their names and defaults are in no file, and the flag service
 * that could set them is not on this host, so each reads the default of its type.
 */
final class BooleanFlagGroupImpl implements BooleanFlagGroup {
    /**
     * Each accessor is final and reads no state; to change a flag's value, its return line must be
     * edited.
     */
    @Override
    public final boolean firstFlag() {
        return false;
    }

    @Override
    public final boolean secondFlag() {
        return false;
    }

    @Override
    public final boolean thirdFlag() {
        return false;
    }

    @Override
    public final boolean fourthFlag() {
        return false;
    }

    @Override
    public final boolean fifthFlag() {
        return false;
    }
}

/*
 * A FlagValues whose primary check and secondary check both return a constant false.
 */
package o;

/**
 * FlagValuesSupplier's flags. Their names and defaults are in no file, and the flag service that
 * could set them is not on this host, so each reads false.
 */
final class DefaultFlagValues implements FlagValues {
    @Override
    public final boolean isPrimaryEnabled() {
        return false;
    }

    @Override
    public final boolean isSecondaryEnabled() {
        return false;
    }
}

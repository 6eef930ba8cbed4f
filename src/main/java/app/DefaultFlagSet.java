/*
 * Answers each of the three flag checks with a constant false. It keeps no state, so every caller
 * and thread gets the same answers.
 */
package app;

/**
 * FlagSetSupplier's flags. Their names and defaults are in no file, and the flag service that could
 * set them is not on this host, so each reads false.
 */
final class DefaultFlagSet implements FlagSet {
    @Override
    public final boolean isFirstEnabled() {
        return false;
    }

    @Override
    public final boolean isSecondEnabled() {
        return false;
    }

    @Override
    public final boolean isThirdEnabled() {
        return false;
    }
}

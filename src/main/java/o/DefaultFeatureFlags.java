/*
 * Implements all nine FeatureFlagSet methods with a constant false, so every flag check made
 * through this set takes its off branch. No method reads or stores any state, so the order of
 * calls does not matter.
 */
package o;

/**
 * FeatureFlagsHolder's flags. Their names and defaults are in no file, and the flag service that
 * could set them is not on this host, so each reads false.
 */
final class DefaultFeatureFlags implements FeatureFlagSet {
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

    @Override
    public final boolean sixthFlag() {
        return false;
    }

    @Override
    public final boolean seventhFlag() {
        return false;
    }

    @Override
    public final boolean eighthFlag() {
        return false;
    }

    @Override
    public final boolean ninthFlag() {
        return false;
    }
}

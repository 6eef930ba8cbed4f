/*
 * Answers the feature check with a constant false and keeps no state.
 */
package app;

/**
 * The measurement flag that FeatureFlagProvider and FeatureFlagSupplier read. Its name and default
 * are in no file, and the flag service that could set it is not on this host, so it reads false.
 */
final class DefaultFeatureFlags extends FeatureFlags {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}

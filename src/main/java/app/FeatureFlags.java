/*
 * Combines one global mutable static switch with an abstract isEnabled() on each instance. The
 * package-private constructor limits subclasses to this package.
 */
package app;

/**
 * The app's switches that the screens read, and a measurement flag (isEnabled, read by
 * FeatureFlagProvider and FeatureFlagSupplier; DefaultFeatureFlags holds it).
 */
public abstract class FeatureFlags {

    /**
     * Whether the selection screen scales an edited selection's quantities by the quantity
     * multiplier again (off: an edit keeps the quantities it was saved with).
     */
    public static boolean multiplyOnEdit;

    FeatureFlags() {
    }

    public abstract boolean isEnabled();
}

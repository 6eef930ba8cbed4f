package app;

/** The app's switches that the screens read. */
public final class FeatureFlags {

    /**
     * Whether the selection screen scales an edited selection's quantities by the quantity
     * multiplier again (off: an edit keeps the quantities it was saved with).
     */
    public static boolean multiplyOnEdit;

    private FeatureFlags() {
    }
}

package app;

/**
 * Stand-in for one of the Facebook SDK's feature managers (the feature is not rebuilt): enabling
 * it does nothing (FeatureGate answers every feature off).
 */
public final class RestrictiveDataManager {
    public static final RestrictiveDataManager INSTANCE = new RestrictiveDataManager();

    private RestrictiveDataManager() {
    }

    public static void enable() {
    }
}

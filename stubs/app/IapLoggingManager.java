package app;

/**
 * Stand-in for one of the Facebook SDK's feature managers (the feature is not rebuilt): enabling
 * it does nothing (FeatureGate answers every feature off).
 */
public final class IapLoggingManager {
    public static final IapLoggingManager INSTANCE = new IapLoggingManager();

    private IapLoggingManager() {
    }

    public static void enable() {
    }
}

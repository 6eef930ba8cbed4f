package app;

/**
 * Stand-in for one of the Facebook SDK's feature managers (the feature is not rebuilt): enabling
 * it does nothing (FeatureGate answers every feature off).
 */
public final class AamManager {
    public static final AamManager INSTANCE = new AamManager();

    private AamManager() {
    }

    public static void enable() {
    }
}

package app;

/**
 * Stand-in for one of the Facebook SDK's feature managers (the feature is not rebuilt): enabling
 * it does nothing (FeatureGate answers every feature off).
 */
public final class PrivacyProtectionManager {
    public static final PrivacyProtectionManager INSTANCE = new PrivacyProtectionManager();

    private PrivacyProtectionManager() {
    }

    public static void enable() {
    }
}

package app;

/**
 * Stand-in for the Facebook SDK's feature manager (its server-side feature switches are not
 * rebuilt): every feature answers off.
 */
public final class FeatureGate {
    public static final FeatureGate INSTANCE = new FeatureGate();

    private FeatureGate() {
    }

    public enum Feature {
        AAM, RestrictiveDataFiltering, PrivacyProtection, EventDeactivation, IapLogging
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    /** Whether the feature service answers at all (ChannelHistory's gate): it does not here. */
    public static boolean isAvailable() {
        return false;
    }

    public static void checkFeature(Feature feature, Callback callback) {
        // Calls back synchronously; the SDK may wait for fetched settings first.
        callback.onCompleted(false);
    }
}

package app;

/**
 * Stand-in for one of the Facebook SDK's feature managers (the feature is not rebuilt): enabling
 * it does nothing (FeatureGate answers every feature off).
 */
public final class EventDeactivationManager {
    public static final EventDeactivationManager INSTANCE = new EventDeactivationManager();

    private EventDeactivationManager() {
    }

    public static void enable() {
    }
}

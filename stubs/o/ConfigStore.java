package o;

/**
 * Stand-in for the PerimeterX SDK's configuration store (the SDK is not served and not rebuilt):
 * one store holding the session's information.
 */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();
    private final SessionInfo sessionInfo = new SessionInfo();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }
}

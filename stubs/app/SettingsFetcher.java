package app;

/**
 * Stand-in for the Facebook SDK's app-settings fetcher (the SDK's settings service is not
 * rebuilt): it answers at once with no settings (app.FeatureInitializer starts from it).
 */
public final class SettingsFetcher {
    public static final SettingsFetcher INSTANCE = new SettingsFetcher();

    private SettingsFetcher() {
    }

    public interface Callback {
        void onFetched(AppSettings settings);
    }

    public static void fetchAsync(Callback callback) {
        // Calls back before returning, unlike the SDK's background fetch.
        callback.onFetched(new AppSettings());
    }
}

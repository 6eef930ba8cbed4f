/*
 * Supplies FeatureFlags through a wrapped delegate provider, with a shared static instance backed
 * by DefaultFeatureFlags.
 */
package app;

public final class FeatureFlagProvider implements ValueProvider {
    private static FeatureFlagProvider instance = new FeatureFlagProvider();
    private final ValueProvider<FeatureFlags> delegate;

    private FeatureFlagProvider(ValueProvider<FeatureFlags> provider) {
        this.delegate = Providers.wrap(provider);
    }

    public FeatureFlagProvider() {
        this(Providers.wrap(new DefaultFeatureFlags()));
    }

    /**
     * Goes through the shared instance's get on every call, so the answer follows whatever the
     * delegate returns at that moment.
     */
    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.delegate.get();
    }
}

/*
 * Exposes a process-wide FeatureState through a static INSTANCE. Its delegate wraps a
 * DefaultFeatureState in ValueProviders.memoize, and the static isActive and isEnabled read
 * through it.
 */
package o;

public final class FeatureFlags implements ValueProvider<FeatureState> {
    private final ValueProvider<FeatureState> delegate;
    /**
     * Created when the class loads, using the public no-argument constructor.
     */
    private static FeatureFlags INSTANCE = new FeatureFlags();

    public static boolean isActive() {
        return INSTANCE.getValue().isActive();
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().isEnabled();
    }

    private FeatureFlags(ValueProvider<FeatureState> delegate) {
        this.delegate = ValueProviders.memoize(delegate);
    }

    public FeatureFlags() {
        this(ValueProviders.ofInstance(new DefaultFeatureState()));
    }

    @Override
    public final FeatureState getValue() {
        return this.delegate.getValue();
    }
}

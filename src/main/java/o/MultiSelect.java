package o;

public final class MultiSelect implements ValueProvider {

    /**
     * Created once when the class loads, wrapping DefaultFeatureFlags through the public
     * constructor.
     */
    private static MultiSelect INSTANCE = new MultiSelect();

    /**
     * Returns the enabled state reported by the shared instance.
     */
    public static boolean isEnabled() {
        // The cast assumes the delegate always yields a FeatureFlags, since getValue returns
        // Object.
        return ((FeatureFlags) INSTANCE.getValue()).isEnabled();
    }

    private final ValueProvider<FeatureFlags> delegate;

    private MultiSelect(ValueProvider<FeatureFlags> supplier) {
        this.delegate = Providers.wrap(supplier);
    }

    public MultiSelect() {
        this(Providers.wrap(new DefaultFeatureFlags()));
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
}

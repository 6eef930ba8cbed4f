package o;

public final class MultiSelect implements ValueProvider {

    /**
     * Created once when the class loads, wrapping DefaultMultiSelectFlag through the public
     * constructor.
     */
    private static MultiSelect INSTANCE = new MultiSelect();

    /**
     * Returns the enabled state reported by the shared instance.
     */
    public static boolean isEnabled() {
        // The cast assumes the delegate always yields a MultiSelectFlag, since getValue returns
        // Object.
        return ((MultiSelectFlag) INSTANCE.getValue()).isEnabled();
    }

    private final ValueProvider<MultiSelectFlag> delegate;

    private MultiSelect(ValueProvider<MultiSelectFlag> supplier) {
        this.delegate = ValueProviders.memoize(supplier);
    }

    public MultiSelect() {
        this(ValueProviders.ofInstance(new DefaultMultiSelectFlag()));
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
}

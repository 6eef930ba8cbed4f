/*
 * Resolves one named flag each time it is read, so a changed source is seen on the next get and
 * there is no cache to refresh.
 */
package app;

/**
 * The measurement flags' base (BooleanFlag): a named flag with a default. Its value is the one its
 * factory's source holds for the name, parsed by the subclass; the default when the source holds
 * none or the value does not parse.
 */
abstract class ConfigFlag<T> implements Flag<T> {
    private final FlagFactory factory;
    private final String name;
    private final T defaultValue;

    ConfigFlag(FlagFactory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the parsed value, or null when the raw value is not in a form the subclass accepts.
     * A null result makes currentValue fall back to the default.
     */
    abstract Object parseValue(Object value);

    @SuppressWarnings("unchecked")
    public final T currentValue() {
        // Looked up on every call, never cached.
        Object raw = factory.getSource().getFlag(name);
        // A source with no value for the name gives null here, and the default is returned without
        // calling parseValue.
        if (raw != null) {
            Object value = parseValue(raw);
            if (value != null) {
                // Unchecked cast: parseValue must return a T. Otherwise the ClassCastException
                // appears later, where the caller uses the value.
                return (T) value;
            }
        }
        return defaultValue;
    }

    @Override
    public final T get() {
        return currentValue();
    }
}

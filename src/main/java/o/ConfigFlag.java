/*
 * Caches each flag's converted value against FlagCache's version, so the source is read again only
 * after the version changes.
 */
package o;

/**
 * The base of the flags (DoubleFlag): a key with a default. get() gives the value the source holds
 * for the key, converted by the subclass, or the default when there is none or it does not
 * convert; kept until FlagCache.invalidateAll.
 */
abstract class ConfigFlag<T> {
    private final FlagParams params;
    private final String key;
    private final T defaultValue;
    /**
     * Starts at -1, so the first get reads the source unless FlagCache.version itself returns -1.
     */
    private volatile int cachedVersion = -1;
    private volatile T cachedValue;

    ConfigFlag(FlagParams params, String key, T defaultValue) {
        this.params = params;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getKey() {
        return key;
    }

    abstract Object convertValue(Object value);

    @SuppressWarnings("unchecked")
    public final T get() {
        int version = FlagCache.version();
        if (cachedVersion != version) {
            T value = defaultValue;
            // A missing source is treated like a missing value, so the default is kept.
            Object raw = params.source == null ? null : params.source.getFlag(key);
            if (raw != null) {
                Object converted = convertValue(raw);
                // A value that fails conversion (null from convertValue) also falls back to the
                // default rather than being cached as null.
                if (converted != null) {
                    value = (T) converted;
                }
            }
            // The value is written before the version, and both fields are volatile. A thread that
            // sees the new version therefore also sees this value.
            cachedValue = value;
            cachedVersion = version;
        }
        return cachedValue;
    }
}

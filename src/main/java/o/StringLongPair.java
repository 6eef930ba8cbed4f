package o;

/**
 * Defines a pair of the {@link String} and {@link Long}.
 */
public class StringLongPair {
    public String key;
    public Long value;

    /**
     * Convenience constructor to map boolean values into long values.
     *
     * @param key   Name-value key
     * @param value Name-value boolean value, true maps to 1 & false maps to 0.
     */
    public StringLongPair(String key, boolean value) {
        // true becomes 1 and false becomes 0.
        this(key, value ? 1L : 0L);
    }

    /**
     * Constructor creates name/value pair
     *
     * @param key   Name-value key
     * @param value Name-value value
     */
    public StringLongPair(String key, long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringLongPair)) return false;

        StringLongPair longKey = (StringLongPair) o;

        // key must not be null; equals and hashCode both dereference it.
        if (!key.equals(longKey.key)) return false;
        // Two null values count as equal, matching the zero hash below.
        return value != null ? value.equals(longKey.value) : longKey.value == null;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}

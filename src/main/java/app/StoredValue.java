package app;

/**
 * A value that KeyValueStore hands out for a key.
 */
public interface StoredValue {
}

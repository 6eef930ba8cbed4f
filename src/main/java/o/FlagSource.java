/*
 * One lookup by key, returning an untyped Object that the caller must cast.
 */
package o;

/**
 * Where flags' values are read (ConfigurationContentLoader: the flag provider's rows); null for a
 * key it does not hold.
 */
public interface FlagSource {
    Object getFlag(String key);
}

/*
 * A plain holder for one row: both fields are public and mutable, and nothing checks them, so
 * either may hold null.
 */
package o;

/**
 * A stored key with its long value (the Preference table that PreferenceDaoImpl reads and writes).
 */
public class Preference {
    public String key;
    public Long longValue;

    public Preference(String key, Long longValue) {
        this.key = key;
        this.longValue = longValue;
    }
}

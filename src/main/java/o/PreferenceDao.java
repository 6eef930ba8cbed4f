/*
 * insert stores a row, and getLongValue looks up a row's long by its key.
 */
package o;

/**
 * Reads and writes the Preference table (PreferenceDaoImpl).
 */
public interface PreferenceDao {
    void insert(Preference preference);

    Long getLongValue(String key);
}

package o;

import android.content.SharedPreferences;

/**
 * Stores a {@code long} in a preference.
 */
public final class LongPreference {
    private final PreferencesProvider preferences;
    private final String key;
    private final long defaultValue;

    private long cachedValue;
    private boolean loaded;

    public LongPreference(PreferencesProvider preferences, String key, long defaultValue) {
        this.preferences = preferences;
        Checks.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the value from the preference, or the default if unset.
     */
    public final long get() {
        // The stored value is read only once. Later writes made outside this object are not seen
        // by get().
        if (!loaded) {
            loaded = true;
            SharedPreferences prefs = preferences.getPreferences();
            cachedValue = prefs.getLong(key, defaultValue);
        }
        return cachedValue;
    }

    /**
     * Sets the preference.
     */
    public final void set(long value) {
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        // apply() updates memory at once and writes to disk in the background.
        cachedValue = value;
    }
}

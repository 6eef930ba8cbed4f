/*
 * Gives out the SharedPreferences instance that callers read from and write to.
 */
package o;

import android.content.SharedPreferences;

/**
 * Hands out the SharedPreferences that a LongPreference reads and writes.
 */
public interface PreferencesProvider {
    SharedPreferences getPreferences();
}

/*
 * Wraps the app's default SharedPreferences for writing strings and booleans and reading strings.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesHelper {
    private SharedPreferences preferences;
    private String prefsName = "OrderAhead";

    public PreferencesHelper(Context context){
         preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setString(String key, String value) {
        // commit writes synchronously and blocks until the value is stored, and its success flag
        // is dropped.
        preferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, so absent and empty values look the same.
        return preferences.getString(key, "");
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }


}

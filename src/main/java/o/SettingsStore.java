/*
 * Wraps the app's default SharedPreferences with string and int getters and setters. Each setter
 * commits synchronously, and the getters return 0 or an empty string when a key is absent.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingsStore{
    private SharedPreferences prefs;
    private String appName = "OrderAhead";
    public SettingsStore(Context c){
        this.prefs = PreferenceManager.getDefaultSharedPreferences(c);
    }

    public void putString(String key,String value){
        // commit writes on the calling thread, and its boolean success result is dropped.
        this.prefs.edit().putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        this.prefs.edit().putInt(key, value).commit();
    }

    public int getInt(String key) {
        // If the key holds a value that is not an int, SharedPreferences throws
        // ClassCastException.
        return this.prefs.getInt(key, 0);
    }

    public String getString(String key){
        return this.prefs.getString(key, "");
    }
}

/*
 * Wraps the default shared preferences with typed getters and setters, and each write is committed
 * synchronously before returning. Getters fall back to 0, an empty string or false when a key is
 * missing. Lists of StoredItem and string-to-boolean maps are kept as Gson JSON text under a
 * single string key, so they go through setString and getString.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PreferenceStore {

    private String name = "Brightcart";

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setLong(String key, long value) {
        // commit() writes to storage on this thread; its success result is ignored.
        prefs.edit().putLong(key, value).commit();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        // The empty-string default is what getList and getMap receive for a missing key.
        return prefs.getString(key, "");
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    // Most callers write through the put* names; they store as the set* methods do.
    public void putInt(String key, int value) {
        setInt(key, value);
    }

    public void putString(String key, String value) {
        setString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    /**
     * Keeps the double's raw bit pattern as a long, so reading it back takes getLong followed by
     * Double.longBitsToDouble.
     */
    public void setDouble(String key, double value) {
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value))
                .commit();
    }

    public void setList(final String key, final List<StoredItem> list) {
        setString(key, new Gson().toJson(list));
    }

    public List<StoredItem> getList(final String key) {
        String jsonPrefs = getString(key);
        // Gson parses an empty string to null, so a missing key gives null here rather than an
        // empty list.
        return new Gson().fromJson(jsonPrefs, new TypeToken<List<StoredItem>>() {
        }.getType());
    }

    /**
     * Hands back the same map it was given.
     */
    public HashMap setMap(final String key, final LinkedHashMap<String, Boolean> map){
        setString(key, new Gson().toJson(map));
        return map;
    }

    public LinkedHashMap<String, Boolean> getMap(final String key){
        String jsonPrefs = getString(key);
        LinkedHashMap<String, Boolean> map = new Gson().fromJson(jsonPrefs, LinkedHashMap.class);

        // A missing key reaches here as null from the empty-string default, and becomes an empty
        // map.
        if(map == null){
            return new LinkedHashMap<>();
        }else {
            return map;
        }
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }
}

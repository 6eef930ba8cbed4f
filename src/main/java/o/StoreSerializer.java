/*
 * Turns a Restaurant into JSON with default Gson settings; the field names become the keys that
 * are read back later.
 */
package o;

import com.google.gson.Gson;

import model.Restaurant;

/** Writes the chosen store as the JSON that ComboItemActivity reads back from the "Store" pref. */
public class StoreSerializer {

    public String serialize(Restaurant store) {
        return new Gson().toJson(store);
    }
}

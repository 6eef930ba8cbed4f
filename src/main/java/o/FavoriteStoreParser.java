/*
 * optString does not throw for a missing key, so an incomplete entry still yields a FavoriteStore,
 * with default strings in the missing fields.
 */
package o;

import org.json.JSONObject;

/** Reads one entry of the faves list: {id, name, vendorname}. */
public final class FavoriteStoreParser {
    private FavoriteStoreParser() {
    }

    public static FavoriteStore parse(JSONObject json) {
        FavoriteStore favorite = new FavoriteStore();
        favorite.setId(json.optString("id"));
        favorite.setName(json.optString("name"));
        favorite.setVendorName(json.optString("vendorname"));
        return favorite;
    }
}

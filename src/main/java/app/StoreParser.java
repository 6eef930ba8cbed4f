/*
 * Builds a Store from a JSON object: text fields, coordinates and distance are read through
 * JsonFields, and the nested address object is handed to AddressParser. A null object yields null
 * rather than an empty Store.
 */
package app;

import org.json.JSONObject;

import o.AddressParser;

public class StoreParser {
    public static Store parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Store store = new Store();
        store.setName(JsonFields.getString(json, "name"));
        store.setCode(JsonFields.getString(json, "code"));
        // optJSONObject gives null when the key is absent or not an object, and that null is what
        // AddressParser receives.
        store.setAddress(AddressParser.parse(json.optJSONObject("address")));
        store.setHoursOfOperation(JsonFields.getString(json, "hoursOfOperation"));
        store.setLatitude(JsonFields.getDouble(json, "latitude"));
        store.setLongitude(JsonFields.getDouble(json, "longitude"));
        store.setDistance(JsonFields.getDouble(json, "distance"));
        // The flag is set only when JsonFields returns a non-null Boolean, so a missing value
        // leaves the Store's own default in place.
        if (JsonFields.getBoolean(json, "isPayByMobileActive") != null) {
            store.setIsPayByMobileActive(JsonFields.getBoolean(json, "isPayByMobileActive"));
        }
        store.setExternalStoreNumber(JsonFields.getString(json, "externalStoreNumber"));
        return store;
    }
}

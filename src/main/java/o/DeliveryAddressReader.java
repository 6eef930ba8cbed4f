/*
 * Maps one JSON object onto a new DeliveryAddress, key by key.
 */
package o;

import org.json.JSONObject;

/** Reads one entry of "deliveryaddresses" (o.DeliveryAddressParser); null in, null out. */
public class DeliveryAddressReader {
    public static DeliveryAddress fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DeliveryAddress address = new DeliveryAddress();
        // optString returns "" for a missing key, so absent fields become empty strings, not null.
        address.setId(json.optString("id"));
        address.setBuilding(json.optString("building"));
        // The JSON keys are all lower case with no separators, for example "streetaddress" for the
        // street.
        address.setStreetAddress(json.optString("streetaddress"));
        address.setCity(json.optString("city"));
        address.setZipCode(json.optString("zipcode"));
        address.setPhoneNumber(json.optString("phonenumber"));
        address.setSpecialInstructions(json.optString("specialinstructions"));
        return address;
    }
}

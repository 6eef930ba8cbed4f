/*
 * Turns the "deliveryaddresses" array of a JSON object into a list, handing each element to
 * DeliveryAddressReader.fromJson in array order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeliveryAddressParser {

    public static List<DeliveryAddress> parse(
            JSONObject deliveryaddressesJSON) {
        List<DeliveryAddress> deliveryAddressList =
                new ArrayList<>();
        JSONArray deliveryaddressesArray = deliveryaddressesJSON.optJSONArray("deliveryaddresses");
        // A missing or non-array value yields an empty list, never null.
        if (deliveryaddressesArray == null) {
            return deliveryAddressList;
        }
        for (int i = 0; i < deliveryaddressesArray.length(); i++) {
            // optJSONObject gives null for a non-object element, and that null is passed to
            // fromJson as is.
            JSONObject deliveryaddressJSON = deliveryaddressesArray.optJSONObject(i);
            deliveryAddressList.add(DeliveryAddressReader.fromJson(deliveryaddressJSON));
        }

        return deliveryAddressList;
    }
}

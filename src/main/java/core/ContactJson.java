/*
 * Builds org.json objects from an AccountFields record: one shape for an address, one for a
 * contact. Both methods use putOpt, so a null field leaves its key out instead of storing a null.
 */
package core;

import app.AccountFields;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactJson {

    public static JSONObject addressToJson(AccountFields address) throws JSONException {
        JSONObject json = new JSONObject();

        json.putOpt("address1", address.getAddress1());
        json.putOpt("address2", address.getAddress2());
        json.putOpt("stateProvince", address.getStateProvince());
        json.putOpt("country", address.getCountry());
        json.putOpt("city", address.getCity());
        json.putOpt("postalCode", address.getPostalCode());
        json.putOpt("phone", address.getPhone());
        // "street" repeats the address1 value under a second key.
        json.putOpt("street", address.getAddress1());

        return json;
    }

    public static JSONObject contactToJson(AccountFields contact) throws JSONException {
        JSONObject json = new JSONObject();

        // Only name, email and phone go into the contact object; address fields are left to
        // addressToJson.
        json.putOpt("firstName", contact.getFirstName());
        json.putOpt("lastName", contact.getLastName());
        json.putOpt("email", contact.getEmail());
        json.putOpt("phone", contact.getPhone());

        return json;
    }

}

/*
 * Builds a Wallet from a JSON object by copying its scalar fields through JsonFields. Each entry
 * of an optional "expirations" array becomes an ExpiringAmount via AmountExpiryParser. A null
 * input yields null, and an array element that is not an object makes getJSONObject throw
 * JSONException to the caller.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.JsonFields;

public class HoursJsonParser {

    public static Wallet parseHours(JSONObject hoursJSONObject) throws JSONException {

        if(hoursJSONObject == null) return null;

        Wallet hours = new Wallet();
        // optLong gives 0 when "walletCode" is absent or not numeric.
        hours.setWalletCode(hoursJSONObject.optLong("walletCode"));
        hours.setName(JsonFields.getString(hoursJSONObject, "name"));
        hours.setBalance(JsonFields.getDouble(hoursJSONObject, "balance"));
        hours.setLongName(JsonFields.getString(hoursJSONObject, "longName"));
        hours.setImage(JsonFields.getString(hoursJSONObject, "imageCode"));
        hours.setShortName(JsonFields.getString(hoursJSONObject, "shortName"));

        JSONArray hoursExpirationsJSONArray = hoursJSONObject.optJSONArray("expirations");
        // optJSONArray returns null for a missing or non-array value, so expirations is left unset
        // rather than set to an empty list.
        if(hoursExpirationsJSONArray != null) {
            List<ExpiringAmount> hoursExpirations = new ArrayList<>();
            hours.setExpirations(hoursExpirations);
            for (int i = 0; i < hoursExpirationsJSONArray.length(); i++) {
                Object hoursExpirationJSONObject = hoursExpirationsJSONArray.getJSONObject(i);
                ExpiringAmount hoursExpiration = AmountExpiryParser.parse((JSONObject) hoursExpirationJSONObject);
                hoursExpirations.add(hoursExpiration);
            }
        }

        return hours;
    }
}

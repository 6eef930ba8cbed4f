package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HoursJsonParser {

    /**
     * Returns null for a null object. Throws JSONException if any expirations entry is not a JSON
     * object.
     */
    public static Wallet parseHours(JSONObject hoursJSONObject) throws JSONException {

        if(hoursJSONObject == null) return null;

        Wallet hours = new Wallet();
        // optLong yields 0 when walletCode is absent or not numeric.
        hours.setWalletCode(hoursJSONObject.optLong("walletCode"));
        hours.setName(JsonHelper.getString(hoursJSONObject, "name"));
        hours.setBalance(JsonHelper.getAmount(hoursJSONObject, "balance"));
        hours.setLongName(JsonHelper.getString(hoursJSONObject, "longName"));
        hours.setImage(JsonHelper.getString(hoursJSONObject, "imageCode"));
        hours.setShortName(JsonHelper.getString(hoursJSONObject, "shortName"));

        // Without an expirations array the list stays unset. An empty array gives an empty list.
        JSONArray hoursExpirationsJSONArray = hoursJSONObject.optJSONArray("expirations");
        if(hoursExpirationsJSONArray != null) {
            List<Expiration> hoursExpirations = new ArrayList<>();
            hours.setExpirations(hoursExpirations);
            for (int i = 0; i < hoursExpirationsJSONArray.length(); i++) {
                Object hoursExpirationJSONObject = hoursExpirationsJSONArray.getJSONObject(i);
                Expiration hoursExpiration = ExpirationParser.parseExpiration((JSONObject) hoursExpirationJSONObject);
                hoursExpirations.add(hoursExpiration);
            }
        }

        return hours;
    }
}

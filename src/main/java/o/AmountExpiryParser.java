/*
 * Builds an ExpiringAmount from a JSON object. It reads "amount" as a double and "expirationDate"
 * as a date, and a null object gives null.
 */
package o;

import org.json.JSONObject;

import app.JsonDates;
import app.JsonFields;

public class AmountExpiryParser {
    public static ExpiringAmount parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ExpiringAmount expiringAmount = new ExpiringAmount();
        expiringAmount.setAmount(JsonFields.getDouble(json, "amount"));
        expiringAmount.setExpirationDate(JsonDates.optDate(json, "expirationDate"));
        return expiringAmount;
    }
}

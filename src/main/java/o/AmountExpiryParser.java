package o;

import org.json.JSONObject;

public class AmountExpiryParser {
    public static ExpiringAmount parse(JSONObject json) {
        // A null object gives null, not an empty ExpiringAmount.
        if (json == null) {
            return null;
        }
        ExpiringAmount expiringAmount = new ExpiringAmount();
        expiringAmount.setAmount(JsonValues.getDecimal(json, "amount"));
        expiringAmount.setExpirationDate(JsonValues.getDate(json, "expirationDate"));
        return expiringAmount;
    }
}

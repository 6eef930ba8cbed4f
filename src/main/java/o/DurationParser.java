/*
 * Builds a BalanceResponse from the nested "balance" object, which must be present. A missing
 * numeric balance comes back from optDouble as NaN.
 */
package o;

import org.json.JSONObject;

public class DurationParser {

    public static BalanceResponse parse(JSONObject jsonObject) {
        JSONObject balanceObject = jsonObject.optJSONObject("balance");

        return new BalanceResponse(balanceObject.optDouble("balance"),
                balanceObject.optString("message"),
                balanceObject.optBoolean("success"));
    }

}

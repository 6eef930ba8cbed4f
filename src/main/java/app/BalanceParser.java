/*
 * Copies walletCode, name and balance into a new Balance.
 */
package app;

import org.json.JSONObject;

/** One wallet balance of the account service's answers; null for null input. */
public class BalanceParser {
    public static Balance fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        Balance balance = new Balance();
        balance.setWalletCode(o.JsonUtils.optString(json, "walletCode"));
        balance.setName(o.JsonUtils.optString(json, "name"));
        // isNull is true both for a missing key and for an explicit null, so either case leaves
        // balance null rather than NaN.
        balance.setBalance(json.isNull("balance") ? null : json.optDouble("balance"));
        return balance;
    }
}

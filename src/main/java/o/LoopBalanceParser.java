/*
 * Reads an AccountBalance from an optional nested "balance" object and keeps the balance as text.
 * Without that object, the returned AccountBalance keeps its unset defaults.
 */
package o;

import org.json.JSONObject;

public class LoopBalanceParser {

    public static AccountBalance parseBalance(JSONObject jsonObject) {
        AccountBalance balance = new AccountBalance();

        JSONObject balanceJsonObject
                = jsonObject.optJSONObject("balance");
        if (balanceJsonObject != null) {
            balance.setBalance(
                    balanceJsonObject.optString("balance"));
            balance.setMessage(
                    balanceJsonObject.optString("message"));
            balance.setSuccess(
                    balanceJsonObject.optBoolean("success"));
        }

        return balance;
    }

}

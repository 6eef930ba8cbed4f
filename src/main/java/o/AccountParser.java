/*
 * Turns a JSON object holding an "accounts" array into a list of PaymentAccount objects, one per
 * array element, in array order. Scalar fields are copied with the org.json opt readers, so a
 * missing key yields 0, false or an empty string rather than an error. The nested balance is
 * handed to LoopBalanceParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountParser {

    public static List<PaymentAccount> parseAccounts(JSONObject jsonObject) {
        List<PaymentAccount> accounts
                = new ArrayList<>();

        JSONArray accountsJsonArray
                = jsonObject.optJSONArray("accounts");

        // The input is expected to carry an "accounts" array. An empty array gives an empty list.
        for (int i = 0; i < accountsJsonArray.length(); i++) {
            JSONObject accountjsonObject
                    = accountsJsonArray.optJSONObject(i);

            PaymentAccount account
                    = new PaymentAccount();

            account.setAccountId(
                    accountjsonObject.optLong("accountid"));
            account.setAccountType(
                    accountjsonObject.optString("accounttype"));
            account.setBalance(
                    LoopBalanceParser.parseBalance(accountjsonObject));
            account.setCardSuffix(
                    accountjsonObject.optString("cardsuffix"));
            account.setCardType(
                    accountjsonObject.optString("cardtype"));
            account.setDescription(
                    accountjsonObject.optString("description"));
            account.setExpiration(
                    accountjsonObject.optString("expiration"));
            account.setRemovable(
                    accountjsonObject.optBoolean("removable"));

            accounts.add(account);
        }

        return accounts;
    }

}

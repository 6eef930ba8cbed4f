/*
 * Builds a LoyaltyAccount from a JSON object by copying scalar values through JsonUtils helpers
 * and handing nested objects to FieldsParser, CardParser and BalanceParser. The additional cards,
 * reward balances and point balances arrays each become a list, filled element by element in array
 * order. A null input returns null.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o.JsonUtils;

public class AccountParser
{
    public static LoyaltyAccount fromJson(final JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        final LoyaltyAccount value = new LoyaltyAccount();
        value.setUsername(JsonUtils.optString(json, "username"));
        value.setUsernameGuestPBM(JsonUtils.optString(json, "accountId"));
        // optBoolean yields false when the key is missing or is not a boolean, so an absent flag
        // reads as unregistered.
        value.setRegistered(json.optBoolean("isRegistered"));
        value.setCardTemplateCode(JsonUtils.optInteger(json, "cardTemplateCode"));
        value.setCardTemplateLabel(JsonUtils.optString(json, "cardTemplateLabel"));
        value.setTierCode(JsonUtils.optInteger(json, "tierCode"));
        value.setTierLabel(JsonUtils.optString(json, "tierLabel"));
        value.setFields(FieldsParser.fromJson(json.optJSONObject("fields")));
        value.setPrimaryCard(CardParser.fromJson(json.optJSONObject("primaryCard")));
        final JSONArray additionalCardsArray = json.optJSONArray("additionalCards");
        int i = 0;
        // When the key is absent or not an array, the setter is never called and the account keeps
        // its default for this field. An empty array still yields an empty list.
        if (additionalCardsArray != null) {
            final List<LoyaltyCard> additionalCards = new ArrayList<LoyaltyCard>();
            value.setAdditionalCards(additionalCards);
            for (int j = 0; j < additionalCardsArray.length(); ++j) {
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed to CardParser, so each list position still matches its array index.
                additionalCards.add(CardParser.fromJson(additionalCardsArray.optJSONObject(j)));
            }
        }
        value.setStoredValueBalance(BalanceParser.fromJson(json.optJSONObject("storedValueBalance")));
        value.setChargeBalance(BalanceParser.fromJson(json.optJSONObject("chargeBalance")));
        final JSONArray rewardBalancesArray = json.optJSONArray("rewardBalances");
        if (rewardBalancesArray != null) {
            final List<Balance> rewardBalances = new ArrayList<Balance>();
            value.setRewardBalances(rewardBalances);
            for (int k = 0; k < rewardBalancesArray.length(); ++k) {
                rewardBalances.add(BalanceParser.fromJson(rewardBalancesArray.optJSONObject(k)));
            }
        }
        final JSONArray pointBalancesArray = json.optJSONArray("pointBalances");
        if (pointBalancesArray != null) {
            final List<Balance> pointBalances = new ArrayList<Balance>();
            value.setPointBalances(pointBalances);
            // The counter i was declared before the card loop and has not changed since, so it
            // starts at 0 here.
            while (i < pointBalancesArray.length()) {
                pointBalances.add(BalanceParser.fromJson(pointBalancesArray.optJSONObject(i)));
                ++i;
            }
        }
        return value;
    }
}

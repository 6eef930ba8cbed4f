package app;

import org.json.JSONObject;

/** A loyalty card of the account service's answers; null for null input. */
public class CardParser {
    public static LoyaltyCard fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        LoyaltyCard card = new LoyaltyCard();
        card.setPrintedCardNumber(o.JsonUtils.optString(json, "printedCardNumber"));
        return card;
    }
}

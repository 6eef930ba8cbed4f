/*
 * Builds a SavedCard from a JSON object and returns null for a null object. Each field is read
 * with an opt getter, so a missing key gives an empty string or 0 instead of throwing.
 */
package o;

import org.json.JSONObject;

public class CardParser {
    public static SavedCard parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        SavedCard card = new SavedCard();
        // Only the exact text [] marks a card as not a subscription. A missing key gives an empty
        // string, which counts as a subscription.
        if (json.optString("defaultUsages").equalsIgnoreCase("[]")) {
            card.setSubscription(false);
        } else {
            card.setSubscription(true);
        }
        card.setType(json.optString("type"));
        card.setSubscriptioncardType(json.optString("cardType"));
        // An absent or non-numeric expiry field gives 0.
        card.setExpirationMonth(json.optInt("expirationMonth"));
        card.setExpirationYear(json.optInt("expirationYear"));
        card.setLastFour(json.optString("lastFour"));
        card.setNickname(json.optString("nickname"));
        card.setPaymentTokenType(json.optString("paymentTokenType"));
        card.setSavedCardCode(json.optString("savedCardCode"));
        card.setTokenLastFour(json.optString("tokenLastFour"));
        return card;
    }
}

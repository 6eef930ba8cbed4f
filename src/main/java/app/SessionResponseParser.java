/*
 * Builds a LoyaltySession from JSON by copying the card number, merchant id, session id and token,
 * and by passing the Error and DisplayCard objects to their parsers.
 */
package app;

import o.ErrorParser;

import org.json.JSONObject;

public class SessionResponseParser {
    public static LoyaltySession parse(JSONObject json) {
        LoyaltySession session = new LoyaltySession();
        session.setLoyaltyCardNumber(JsonFields.getString(json, "LoyaltyCardNumber"));
        session.setMerchantId(JsonFields.getString(json, "MerchantID"));
        session.setSessionId(JsonFields.getLong(json, "SessionID").longValue());
        session.setToken(JsonFields.getString(json, "Token"));
        // optJSONObject returns null when the key is missing or is not an object, so these parsers
        // can receive null.
        session.setError(ErrorParser.parse(json.optJSONObject("Error")));
        session.setDisplayCard(DisplayCardParser.parse(json.optJSONObject("DisplayCard")));
        return session;
    }
}

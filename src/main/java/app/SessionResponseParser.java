package app;

import org.json.JSONObject;

public class SessionResponseParser {
    public static LoyaltySession parse(JSONObject json) {
        LoyaltySession session = new LoyaltySession();
        session.setLoyaltyCardNumber(JsonUtils.getString(json, "LoyaltyCardNumber"));
        session.setMerchantId(JsonUtils.getString(json, "MerchantID"));
        // longValue() unboxes, so a null from getLong would throw NullPointerException here.
        session.setSessionId(JsonUtils.getLong(json, "SessionID").longValue());
        session.setToken(JsonUtils.getString(json, "Token"));
        // optJSONObject gives null when the key is missing or not an object, so both parsers must
        // accept null.
        session.setError(ErrorParser.parse(json.optJSONObject("Error")));
        session.setDisplayCard(DisplayCardParser.parse(json.optJSONObject("DisplayCard")));
        return session;
    }
}

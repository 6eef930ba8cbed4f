/*
 * Maps a card validation JSON object onto a new CardResponse.
 */
package o;

import org.json.JSONObject;

public class CardResponseParser {

    /** Reads a CardValidation answer: "status" and "message". */
    public static CardResponse parse(JSONObject jsonObject) {
        CardResponse cardResponse = new CardResponse();
        // optString gives an empty string for a missing key, so neither field is ever left null by
        // this parser.
        cardResponse.setStatus(jsonObject.optString("status"));
        cardResponse.setMessage(jsonObject.optString("message"));
        return cardResponse;
    }
}

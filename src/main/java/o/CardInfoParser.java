/*
 * Builds a CardInfo from a JSON object by passing its "fields" object and its "primaryCardNumber"
 * object to separate parsers; null input returns null instead of an empty CardInfo.
 */
package o;

import org.json.JSONObject;

public class CardInfoParser {

    public static CardInfo parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;

        CardInfo result = new CardInfo();
        JSONObject fieldsPayload = jsonObject.optJSONObject("fields");
        result.setFields(app.FieldsParser.fromJson(fieldsPayload));

        JSONObject cardPayload = jsonObject.optJSONObject("primaryCardNumber");
        result.setPrimaryCard(app.CardParser.fromJson(cardPayload));
        return result;
    }
}

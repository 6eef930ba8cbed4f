/*
 * Builds a CardTypeEntry from a JSON object, taking only its "code" field, which it reads through
 * JsonFields.getString.
 */
package app;

import org.json.JSONObject;

public class CardTypeParser {
    /** A null entry gives a card type with no code. */
    public static CardTypeEntry parse(JSONObject json) {
        CardTypeEntry entry = new CardTypeEntry();
        entry.setCode(JsonFields.getString(json, "code"));
        return entry;
    }
}

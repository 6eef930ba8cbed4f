/*
 * Turns the reply's card part into a DisplayCard without reading any of its fields.
 */
package app;

import org.json.JSONObject;

/** Reads the session reply's "DisplayCard" part; none when the reply has none. */
public class DisplayCardParser {

    public static DisplayCard parse(JSONObject json) {
        // A null part gives null. Any other object, even an empty one, gives a new empty
        // DisplayCard.
        return json == null ? null : new DisplayCard();
    }
}

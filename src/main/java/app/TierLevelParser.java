/*
 * Turns one JSON object into a TierLevel by copying its name and id through JsonFields.getString.
 */
package app;

import org.json.JSONObject;

/** Reads one entry of a tier's "levels"; a null entry gives null. */
public class TierLevelParser {
    public static TierLevel parse(JSONObject json) {
        // Returns before any object is built, so a null entry never becomes an empty level.
        if (json == null) {
            return null;
        }
        TierLevel level = new TierLevel();
        level.setName(JsonFields.getString(json, "name"));
        level.setId(JsonFields.getString(json, "id"));
        return level;
    }
}

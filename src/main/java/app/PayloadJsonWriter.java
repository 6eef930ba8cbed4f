/*
 * Serializes a Payload to a JSONObject by handing it to the writer for its runtime subtype.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadJsonWriter {
    // Picks the JSON writer matching the payload's concrete type; unknown types give an empty object.
    public static JSONObject toJson(Payload payload) throws JSONException {
        // Returned only when no subtype check matches; each matching branch returns its writer's
        // own object instead.
        JSONObject json = new JSONObject();
        // Checks run in this order, so a payload matching several types uses the first match.
        if (payload instanceof PayloadEntry) {
            return PayloadEntryJsonWriter.toJson((PayloadEntry) payload);
        }
        if (payload instanceof PayloadRecord) {
            return PayloadRecordJsonWriter.toJson((PayloadRecord) payload);
        }
        if (payload instanceof PayloadItem) {
            return PayloadItemJsonWriter.read((PayloadItem) payload);
        }
        if (payload instanceof PayloadDetail) {
            return PayloadDetailJsonWriter.toJson((PayloadDetail) payload);
        }
        return json;
    }
}

/*
 * Builds an ErrorInfo from a JSON error object's ID and Message fields.
 */
package o;

import org.json.JSONObject;

public class ErrorParser {
    public static ErrorInfo parse(JSONObject jsonObject) {
        return new ErrorInfo(JsonUtils.readString(jsonObject, "ID"), JsonUtils.optString(jsonObject, "Message"));
    }
}

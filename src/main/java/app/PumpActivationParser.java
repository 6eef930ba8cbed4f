/*
 * Turns the reply JSON into a PumpActivation, mapping status to an ApiError through Gson.
 */
package app;

import com.google.gson.Gson;

import o.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads ActivateStorePump's reply {status: "success" or "error", result}: "success" is code 0, else result is the message. */
public class PumpActivationParser {
    public static PumpActivation parse(JSONObject json) throws JSONException {
        // Case-insensitive, so SUCCESS also counts; a missing status gives an empty string, which
        // counts as error.
        boolean success = "success".equalsIgnoreCase(json.optString("status"));
        String result = json.optString("result", null);
        // Message is omitted when result is null, since JSONObject.put with null removes the key.
        JSONObject error = new JSONObject().put("ID", success ? 0 : 1).put("Message", result);
        return new PumpActivation(new Gson().fromJson(error.toString(), ApiError.class), result);
    }
}

/*
 * Parses the reply's Error object with Gson and reads SessionID and Token directly from the JSON.
 */
package app;

import com.google.gson.Gson;

import o.ApiError;

import org.json.JSONObject;

/** Reads GetAuthToken's reply: SessionID, Token and Error{ID, Message}. */
public class AuthSessionParser {
    public static AuthSession parse(JSONObject json) {
        JSONObject error = json.optJSONObject("Error");
        // A missing Error is parsed as "{}", so status is never null.
        ApiError status = new Gson().fromJson(error == null ? "{}" : error.toString(), ApiError.class);
        // An absent key gives null rather than an empty string.
        return new AuthSession(status, json.optString("SessionID", null), json.optString("Token", null));
    }
}

/*
 * Copies a JSON object's "code" and "label" into a new CodeLabel, with optString supplying a
 * default for absent keys; a null argument throws NullPointerException.
 */
package o;

import org.json.JSONObject;

public class  MinutesJsonParser {

    public MinutesJsonParser () {
    }

    public static CodeLabel parseMinutes(JSONObject minutesJSONObject) {
        CodeLabel minutes = new CodeLabel();
        minutes.setCode(minutesJSONObject.optString("code"));
        minutes.setLabel(minutesJSONObject.optString("label"));
        return minutes;
    }

}

/*
 * Turns one JSON object into a SurveyItem without throwing on missing keys: an absent code becomes
 * an empty string and an absent value becomes null.
 */
package o;

import org.json.JSONObject;

/** Reads one choice of a survey question: the code sent back as its value, and the text shown. */
public class QuestionItemParser {
    public static SurveyItem parse(JSONObject json) {
        return new SurveyItem(json.optString("code"), json.optString("value", null));
    }
}

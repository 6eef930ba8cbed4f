/*
 * Maps a JSON object to a SummaryLine, with amount and price read as doubles and code and
 * description as strings. A null object gives null.
 */
package o;

import org.json.JSONObject;

import app.JsonFields;

public class SummaryParser {
    public static SummaryLine parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        SummaryLine summaryLine = new SummaryLine();
        summaryLine.setAmount(JsonFields.getDouble(json, "amount"));
        summaryLine.setCode(JsonFields.getString(json, "code"));
        summaryLine.setDescription(JsonFields.getString(json, "description"));
        summaryLine.setPrice(JsonFields.getDouble(json, "price"));
        return summaryLine;
    }
}

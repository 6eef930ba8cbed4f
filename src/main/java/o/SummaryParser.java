package o;

import org.json.JSONObject;

public class SummaryParser {
    public static SummaryLine parse(JSONObject json) {
        // A null object gives null. Amount and price are read as numbers, code and description as
        // strings.
        if (json == null) {
            return null;
        }
        SummaryLine summaryLine = new SummaryLine();
        summaryLine.setAmount(JsonValues.getNumber(json, "amount"));
        summaryLine.setCode(JsonValues.getString(json, "code"));
        summaryLine.setDescription(JsonValues.getString(json, "description"));
        summaryLine.setPrice(JsonValues.getNumber(json, "price"));
        return summaryLine;
    }
}

/*
 * Builds a new TenderItem from one JSON object, field by field; parse is static.
 */
package o;

import org.json.JSONObject;

/** Reads a check's tender: its type, name, amount, masked card number and transaction id. */
public class TenderItemParser {
    public static TenderItem parse(JSONObject json) {
        TenderItem tender = new TenderItem();
        tender.setType(JsonUtils.readString(json, "type"));
        tender.setName(JsonUtils.readString(json, "name"));
        tender.setAmount(JsonUtils.readString(json, "amount"));
        tender.setMasked(JsonUtils.readString(json, "masked"));
        // optLong gives 0 when pxTransactionId is absent or not numeric, while the string fields
        // go through JsonUtils.readString.
        tender.setPxTransactionId(json.optLong("pxTransactionId"));
        return tender;
    }
}

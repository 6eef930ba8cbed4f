/*
 * Reuses LineItemFieldsParser for the fields common to line items, then adds fullPrice read
 * through JsonUtils.readString.
 */
package o;

import org.json.JSONObject;

import app.ServiceChargeInfo;

/** Reads a check's service charge line: its fields as a LineItem, and its full price. */
public class ServiceChargeItemParser {
    public static ServiceChargeInfo parse(JSONObject json) {
        ServiceChargeInfo info = new ServiceChargeInfo();
        info.setServiceChargeItem(LineItemFieldsParser.parse(json));
        info.setFullPrice(JsonUtils.readString(json, "fullPrice"));
        return info;
    }
}

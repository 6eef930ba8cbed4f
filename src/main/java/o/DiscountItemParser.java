/*
 * Wraps the line-item fields that LineItemFieldsParser reads from the JSON in a new
 * DiscountDetail.
 */
package o;

import org.json.JSONObject;

/** Reads a check's discount line: its fields as a LineItem. */
public class DiscountItemParser {
    public static DiscountDetail parse(JSONObject json) {
        DiscountDetail detail = new DiscountDetail();
        detail.setDiscountItem(LineItemFieldsParser.parse(json));
        return detail;
    }
}

package o;

import org.json.JSONObject;

public class LineItemParser {
    /**
     * Null input gives null. The type match is exact and case-sensitive. Any other type gives an
     * empty LineItem with none of the five setters called, and at most one is ever called.
     */
    public static LineItem parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        LineItem item = new LineItem();
        if (JsonUtils.getString(jsonObject, "type").equals("menuItem")) {
            item.setMenuItem(MenuItemParser.parse(jsonObject));
        } else if (JsonUtils.getString(jsonObject, "type").equals("comboItem")) {
            item.setComboItem(ComboItemParser.parse(jsonObject));
        } else if (JsonUtils.getString(jsonObject, "type").equals("discountItem")) {
            item.setDiscountItem(DiscountItemParser.parse(jsonObject));
        } else if (JsonUtils.getString(jsonObject, "type").equals("serviceChargeItem")) {
            item.setServiceChargeItem(ServiceChargeItemParser.parse(jsonObject));
        } else if (JsonUtils.getString(jsonObject, "type").equals("tenderItem")) {
            item.setTenderItem(TenderItemParser.parse(jsonObject));
        }

        return item;
    }
}

package o;

import org.json.JSONObject;

public class LineItemParser {
    /**
     * Null input gives null. The type match is exact and case-sensitive. Any other type gives an
     * empty CheckLine with none of the five setters called, and at most one is ever called.
     */
    public static CheckLine parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        CheckLine item = new CheckLine();
        if (JsonUtils.readString(jsonObject, "type").equals("menuItem")) {
            item.setMenuItem(MenuItemParser.parse(jsonObject));
        } else if (JsonUtils.readString(jsonObject, "type").equals("comboItem")) {
            item.setComboItem(ComboParser.parse(jsonObject));
        } else if (JsonUtils.readString(jsonObject, "type").equals("discountItem")) {
            item.setDiscountItem(DiscountItemParser.parse(jsonObject));
        } else if (JsonUtils.readString(jsonObject, "type").equals("serviceChargeItem")) {
            item.setServiceChargeItem(ServiceChargeItemParser.parse(jsonObject));
        } else if (JsonUtils.readString(jsonObject, "type").equals("tenderItem")) {
            item.setTenderItem(TenderItemParser.parse(jsonObject));
        }

        return item;
    }
}

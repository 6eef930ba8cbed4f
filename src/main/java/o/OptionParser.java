package o;

import org.json.JSONObject;

public class OptionParser {

    /**
     * Copies five fields into a new ProductOption. Absent keys give "" or false, price stays a
     * string, and a null object throws NullPointerException.
     */
    public static ProductOption parse(JSONObject object) {
        ProductOption option = new ProductOption();
        option.setName(object.optString("name"));
        option.setDefault(object.optBoolean("is_default"));
        option.setDisabled(object.optBoolean("is_disabled"));
        option.setPrice(object.optString("price"));
        option.setSize(object.optString("size"));
        return option;
    }
}

package o;

import org.json.JSONObject;

public class VendorParser {

    /**
     * Keys are matched exactly, including the lowercase vendorid and vendorname. Each field is
     * read through JsonUtils.
     */
    public static Vendor parse(JSONObject vendor) {
        Vendor result = new Vendor();

        result.setId(JsonUtils.readLong(vendor, "id"));
        result.setName(JsonUtils.readString(vendor, "name"));
        result.setVendorId(JsonUtils.readLong(vendor, "vendorid"));
        result.setVendorName(JsonUtils.readString(vendor, "vendorname"));
        result.setDisabled(JsonUtils.readBoolean(vendor, "disabled"));
        result.setOnline(JsonUtils.readBoolean(vendor, "online"));

        return result;
    }
}

package o;

import org.json.JSONObject;

public class VendorParser {

    /**
     * Keys are matched exactly, including the lowercase vendorid and vendorname. Each field is
     * read through JsonFields.
     */
    public static Vendor parse(JSONObject vendor) {
        Vendor result = new Vendor();

        result.setId(JsonFields.readNumber(vendor, "id"));
        result.setName(JsonFields.readString(vendor, "name"));
        result.setVendorId(JsonFields.readNumber(vendor, "vendorid"));
        result.setVendorName(JsonFields.readString(vendor, "vendorname"));
        result.setDisabled(JsonFields.readBoolean(vendor, "disabled"));
        result.setOnline(JsonFields.readBoolean(vendor, "online"));

        return result;
    }
}

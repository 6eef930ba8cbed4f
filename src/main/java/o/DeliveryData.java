/*
 * Holds one delivery record as mapped by Gson, with each field bound to the JSON key in its
 * SerializedName annotation. Absent keys leave fields at their Java defaults (null, 0 or false).
 * toString prints every field with its JSON key, for logging.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryData {

    @SerializedName("zip")
    private String zip;

    @SerializedName("delivery_quote")
    private DeliveryQuote deliveryQuote;

    @SerializedName("address")
    private String address;

    @SerializedName("address2")
    private String address2;

    @SerializedName("delivery_fail")
    private boolean deliveryFail;

    @SerializedName("delivery_lead")
    private int deliveryLead;

    @SerializedName("type")
    private String type;

    @SerializedName("base_delivery_fee")
    private double baseDeliveryFee;

    @SerializedName("set_zip")
    private boolean setZip;

    @SerializedName("delivery_type")
    private String deliveryType;

    @SerializedName("delivery_exp")
    private int deliveryExp;

    @SerializedName("location")
    private DeliveryLocation location;

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, for example a string,
     * a number or a map.
     */
    @SerializedName("delivery_error")
    private Object deliveryError;

    @Override
    public String toString() {
        return "DeliveryData{zip = '" + zip + "',delivery_quote = '" + deliveryQuote + "',address = '" + address + "',address2 = '" + address2 + "',delivery_fail = '" + deliveryFail + "',delivery_lead = '" + deliveryLead + "',type = '" + type + "',base_delivery_fee = '"
                + baseDeliveryFee + "',set_zip = '" + setZip + "',delivery_type = '" + deliveryType + "',delivery_exp = '" + deliveryExp + "',location = '" + location + "',delivery_error = '" + deliveryError + "'}";
    }
}

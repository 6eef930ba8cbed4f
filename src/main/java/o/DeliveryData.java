package o;

/**
 * Each field is bound to the JSON key named in its FieldKey annotation, which can differ from the
 * Java name, as with delivery_quote and deliveryQuote.
 */
public class DeliveryData {

    @FieldKey(name = "zip")
    private String zip;

    @FieldKey(name = "delivery_quote")
    private DeliveryQuote deliveryQuote;

    @FieldKey(name = "address")
    private String address;

    @FieldKey(name = "address2")
    private String address2;

    @FieldKey(name = "delivery_fail")
    private boolean deliveryFail;

    @FieldKey(name = "delivery_lead")
    private int deliveryLead;

    @FieldKey(name = "type")
    private String type;

    @FieldKey(name = "base_delivery_fee")
    private double baseDeliveryFee;

    @FieldKey(name = "set_zip")
    private boolean setZip;

    @FieldKey(name = "delivery_type")
    private String deliveryType;

    @FieldKey(name = "delivery_exp")
    private int deliveryExp;

    @FieldKey(name = "location")
    private DeliveryLocation location;

    @FieldKey(name = "delivery_error")
    private Object deliveryError;

    @Override
    public String toString() {
        return "DeliveryData{zip = '" + zip + "',delivery_quote = '" + deliveryQuote + "',address = '" + address + "',address2 = '" + address2 + "',delivery_fail = '" + deliveryFail + "',delivery_lead = '" + deliveryLead + "',type = '" + type + "',base_delivery_fee = '"
                + baseDeliveryFee + "',set_zip = '" + setZip + "',delivery_type = '" + deliveryType + "',delivery_exp = '" + deliveryExp + "',location = '" + location + "',delivery_error = '" + deliveryError + "'}";
    }
}

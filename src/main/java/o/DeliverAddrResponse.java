package o;

/**
 * Response fields are filled from JSON, with each key taken from its JsonField name.
 */
public class DeliverAddrResponse {

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "delivery_fee")
    private double delivery_fee;

    @JsonField(name = "total_amount")
    private double total_amount;

    @JsonField(name = "delivery_exp_display")
    private String delivery_exp_display;

    /**
     * Raw value shown to users as delivery_exp_display.
     */
    @JsonField(name = "delivery_exp")
    private long delivery_exp;

    @JsonField(name = "location")
    private Location location;

    @JsonField(name = "time")
    private int time;

    @JsonField(name = "delivery_data")
    private DeliveryData delivery_data;


    public double getDeliveryFee() {
        return delivery_fee;
    }

    public String getDeliveryExpDisplay() {
        return delivery_exp_display;
    }

    public long getDeliveryExp() {
        return delivery_exp;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including numbers and nested objects. A null
        // field prints as null.
        return "DeliverAddrResponse{" +
                "delivery_fee = '" + delivery_fee + '\'' +
                ",total_amount = '" + total_amount + '\'' +
                ",delivery_exp_display = '" + delivery_exp_display + '\'' +
                ",delivery_exp = '" + delivery_exp + '\'' +
                ",location = '" + location + '\'' +
                ",time = '" + time + '\'' +
                ",id = '" + id + '\'' +
                ",delivery_data = '" + delivery_data + '\'' +
                "}";
    }
}

/*
 * Holds a delivery response that Gson deserializes, setting each private field by reflection from
 * the JSON key named in its SerializedName annotation. Only the fee, the expiry display text and
 * the expiry value have getters; the other fields appear only through toString.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliverAddrResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("delivery_fee")
    private double delivery_fee;

    @SerializedName("total_amount")
    private double total_amount;

    @SerializedName("delivery_exp_display")
    private String delivery_exp_display;

    /**
     * Kept as a long, so a JSON value with a fractional part makes Gson parsing fail rather than
     * being truncated.
     */
    @SerializedName("delivery_exp")
    private long delivery_exp;

    @SerializedName("location")
    private DeliveryLocation location;

    @SerializedName("time")
    private int time;

    @SerializedName("delivery_data")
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
        // Fields print in a different order from their declarations, with id after time, and the
        // nested objects use their own toString.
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

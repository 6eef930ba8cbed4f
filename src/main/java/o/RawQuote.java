/*
 * Gson-mapped raw quote payload nested inside DeliveryQuote. It carries the times, fee, currency,
 * id and a DropoffAddress, and toString prints them.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class RawQuote {

    @SerializedName("delivery_time")
    private String deliveryTime;

    @SerializedName("dropoff_address")
    private DropoffAddress dropoffAddress;

    /**
     * This fee is an int, while DeliveryQuote.fee is a double, so a fractional JSON number here
     * makes Gson throw.
     */
    @SerializedName("fee")
    private int fee;

    @SerializedName("id")
    private int id;

    @SerializedName("pickup_time")
    private String pickupTime;

    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds, such as null, a string or a
     * number.
     */
    @SerializedName("pickup_window_end_time")
    private Object pickupWindowEndTime;

    @SerializedName("pickup_window_start_time")
    private Object pickupWindowStartTime;

    @SerializedName("currency")
    private String currency;

    @Override
    public String toString() {
        return "Raw{pickup_window_end_time = '" + this.pickupWindowEndTime + "',pickup_window_start_time = '" + this.pickupWindowStartTime + "',fee = '" + this.fee + "',currency = '" + this.currency + "',delivery_time = '" + this.deliveryTime + "',pickup_time = '" + this.pickupTime + "',id = '" + this.id + "',dropoff_address = '" + this.dropoffAddress + "'}";
    }
}

/*
 * Gson-mapped delivery quote whose SerializedName annotations bind JSON keys to fields. The raw
 * payload is nested as a RawQuote, and toString lists every field.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryQuote {

    @SerializedName("duration")
    private int duration;

    @SerializedName("exp")
    private int exp;

    @SerializedName("fee")
    private double fee;

    @SerializedName("quote_id")
    private int quoteId;

    @SerializedName("raw")
    private RawQuote raw;

    @SerializedName("success")
    private boolean success;

    @Override
    public String toString() {
        return "DeliveryQuote{duration = '" + this.duration + "',success = '" + this.success + "',quote_id = '" + this.quoteId + "',fee = '" + this.fee + "',raw = '" + this.raw + "',exp = '" + this.exp + "'}";
    }
}

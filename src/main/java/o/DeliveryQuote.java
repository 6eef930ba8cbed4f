package o;

public class DeliveryQuote {

    @JsonField(name = "duration")
    private int duration;

    @JsonField(name = "exp")
    private int exp;

    /**
     * A double here, unlike the int fee in RawQuote.
     */
    @JsonField(name = "fee")
    private double fee;

    @JsonField(name = "quote_id")
    private int quoteId;

    @JsonField(name = "raw")
    private RawQuote raw;

    @JsonField(name = "success")
    private boolean success;

    @Override
    public String toString() {
        // Nests raw's own toString, and a null raw prints as null.
        return "DeliveryQuote{duration = '" + this.duration + "',success = '" + this.success + "',quote_id = '" + this.quoteId + "',fee = '" + this.fee + "',raw = '" + this.raw + "',exp = '" + this.exp + "'}";
    }
}

/*
 * Request body for a card token call: Gson writes each field under the name given in
 * @SerializedName, and @Expose marks it for a Gson built to write exposed fields only.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the token has a getter. Card number and format are set in the constructor and not read in
 * this class.
 */
public class CardTokenRequest
{
    @Expose
    @SerializedName("Token")
    private String token;
    @Expose
    @SerializedName("CardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("BarCodeFormat")
    private int format;
    
    /**
     * Arguments come in the order format, card number, token; the two String parameters sit side
     * by side, so swapping them still compiles.
     */
    public CardTokenRequest(final int format, final String cardNumber, final String token) {
        super();
        this.format = format;
        this.cardNumber = cardNumber;
        this.token = token;
    }
    
    public String getToken() {
        return this.token;
    }
}

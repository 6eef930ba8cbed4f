/*
 * Gson body for a payment method with five exposed fields mapped to JSON keys. All five are set
 * through setters, but only the type has a getter. toString renders the whole object as JSON.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {


    @SerializedName("paymentMethodType")
    @Expose
    protected String paymentMethodType;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("nickname")
    @Expose
    private String nickname;

    /**
     * A boxed Boolean lets the value stay null when unset, and Gson leaves null fields out of its
     * output by default.
     */
    @SerializedName("saveCard")
    @Expose
    private Boolean saveCard;

    @SerializedName("tokenType")
    @Expose
    private String tokenType;

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String toString() {
        // The JSON form of this instance, as Gson writes it.
        return new Gson().toJson(this);
    }
}

package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a request to change the account's payment info (the SDK can't be had). */
public class PaymentInfoRequest implements Serializable {
    /** The saved card to make the account's pay-by-mobile default. */
    private String savedCardCode;

    public String getSavedCardCode() { return savedCardCode; }
    public void setSavedCardCode(String savedCardCode) { this.savedCardCode = savedCardCode; }
}

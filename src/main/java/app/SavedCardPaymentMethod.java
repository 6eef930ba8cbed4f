/*
 * PaymentMethod subtype for a stored card, typed SAVED_CC, holding the card's last four digits and
 * a saved-card code.
 */
package app;

import o.PaymentMethod;

import java.io.Serializable;

public class SavedCardPaymentMethod extends PaymentMethod implements Serializable {
    private static final long serialVersionUID = -7001444410074704347L;

    /**
     * Kept as a String so that leading zeros survive.
     */
    private String lastFour;
    private String savedCardCode;



    public SavedCardPaymentMethod() {
        this.paymentMethodType = "SAVED_CC";
    }


    public String getLastFour() {
        return lastFour;
    }

    /**
     * Returns savedCardCode, even though the getter name differs from the field and setter names.
     */
    public String getSavedCard() {
        return savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

}

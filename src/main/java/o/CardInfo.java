/*
 * Serializable holder for a card's printed and masked numbers, together with account profile
 * fields and a primary loyalty card, all set and read through plain accessors.
 */
package o;

import java.io.Serializable;

public class CardInfo implements Serializable {

    /**
     * Explicit id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = -4110541078788153291L;
    private String printedCardNumber;
    private String maskedCardNumber;

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    /** The account's profile fields and its primary card, as o.CardInfoParser reads a card info reply. */
    private app.AccountFields fields;
    private app.LoyaltyCard primaryCard;

    public app.AccountFields getFields() {
        return fields;
    }

    public void setFields(app.AccountFields fields) {
        this.fields = fields;
    }

    public void setPrimaryCard(app.LoyaltyCard primaryCard) {
        this.primaryCard = primaryCard;
    }
}

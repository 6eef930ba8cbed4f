package app;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's card model (the SDK can't be had): a loyalty card of an account. */
public class LoyaltyCard implements Serializable {
    private String printedCardNumber;

    public String getPrintedCardNumber() { return printedCardNumber; }
    public void setPrintedCardNumber(String printedCardNumber) { this.printedCardNumber = printedCardNumber; }
}

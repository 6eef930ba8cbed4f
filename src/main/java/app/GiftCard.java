/*
 * A serializable bean whose amount and balance are primitive doubles read through getters that
 * return a boxed Double. Those getters therefore never return null and give 0.0 when the value was
 * never set. reg_code, auto and type have setters only.
 */
package app;

import java.io.Serializable;

/** A gift card saved on the account (app.GiftCardResponseParser): number, amount, balance, registration code, auto-reload; an order's gift cards (o.OrderParser.parseOrder) also give its type. */
public class GiftCard implements Serializable {
    private String giftCardNumber;
    private double amount;
    private double balance;
    private String reg_code;
    private boolean auto;
    private String type;

    public String getGiftCardNumber() { return giftCardNumber; }
    public void setGiftCardNumber(String giftCardNumber) { this.giftCardNumber = giftCardNumber; }
    public Double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public Double getBalance() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
    public void setReg_code(String reg_code) { this.reg_code = reg_code; }
    public void setAuto(boolean auto) { this.auto = auto; }
    public void setType(String type) { this.type = type; }
}

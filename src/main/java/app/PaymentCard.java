/*
 * Holds an order's card details as strings and, being Serializable, can travel in an intent extra
 * or a bundle. Every field has a setter, but type alone has a getter. token_type is kept separate
 * from the token itself.
 */
package app;

import java.io.Serializable;

/** The card an order was paid with, as the order's "card" gives it (app.OrderDetails): type, last digits, expiry, zip, token. */
public class PaymentCard implements Serializable {
    private String type;
    private String digits;
    private String month;
    private String year;
    private String zip;
    private String token_type;
    private String token;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public void setZip(String zip) { this.zip = zip; }
    public void setDigits(String digits) { this.digits = digits; }
    public void setMonth(String month) { this.month = month; }
    public void setYear(String year) { this.year = year; }
    public void setToken_type(String token_type) { this.token_type = token_type; }
    public void setToken(String token) { this.token = token; }
}

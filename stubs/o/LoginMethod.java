package o;

import java.io.Serializable;

/**
 * Stand-in for the loyalty SDK's sign-in credential (the SDK can't be had): the password of a
 * username sign-in, or the username and printed card number of a sign-in with an existing card.
 */
public class LoginMethod implements Serializable {
    private String password;
    private String username;
    private String printedCardNumber;

    public LoginMethod() {
    }

    public LoginMethod(String password) {
        this.password = password;
    }

    public String getPassword() { return password; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPrintedCardNumber() { return printedCardNumber; }
    public void setPrintedCardNumber(String printedCardNumber) { this.printedCardNumber = printedCardNumber; }
}

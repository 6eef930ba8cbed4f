package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's token model (the SDK can't be had): the signed-in account's tokens. */
public class Token implements Serializable {
    public String username;
    private String accessToken;
    private String refreshToken;
    private String printedCardNumber;

    public Token(String username, String accessToken, String refreshToken, String printedCardNumber) {
        this.username = username;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.printedCardNumber = printedCardNumber;
    }

    public String getUsername() { return username; }
    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public String getPrintedCardNumber() { return printedCardNumber; }
    public void setPrintedCardNumber(String printedCardNumber) { this.printedCardNumber = printedCardNumber; }
}

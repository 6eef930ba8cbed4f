/*
 * Write-only holder for a session reply: every field has a setter and none has a getter, so
 * nothing set here is read back through this class.
 */
package app;

import o.ErrorInfo;

/**
 * The pump service's session reply as app.SessionResponseParser reads it: the loyalty card number,
 * the merchant, the session's id and token, the Error part and the card to display.
 */
public class LoyaltySession {
    private String loyaltyCardNumber;
    private String merchantId;
    /**
     * A primitive long, so an unset session id reads as 0 rather than null.
     */
    private long sessionId;
    private String token;
    private ErrorInfo error;
    private DisplayCard displayCard;

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public void setDisplayCard(DisplayCard displayCard) {
        this.displayCard = displayCard;
    }
}

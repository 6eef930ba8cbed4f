/*
 * Serializable snapshot of a user: id, username, card number, registration flag, access and
 * refresh tokens, and an expiry time. All fields are public and set by one constructor.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class UserSession
implements Serializable {
    private static final long serialVersionUID = 3711783663563197318L;
    public String accessToken;
    public Date expirationTime;
    public int id;
    public boolean isRegistered;
    public String refreshToken;
    public String username;
    public String cardNum;

    /**
     * The registration flag sits between the card number and the two tokens, so callers must pass
     * the arguments in exactly this order.
     */
    public UserSession(int n, String string, String string2,boolean isRegister, String string3, String string4, Date date) {
        this.id = n;
        this.username = string;
        this.cardNum = string2;
        this.isRegistered = isRegister;
        this.accessToken = string3;
        this.refreshToken = string4;
        this.expirationTime = date;
    }
}

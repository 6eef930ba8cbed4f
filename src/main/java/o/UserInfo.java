/*
 * Serializable record of a user's numeric id, username and card number, all public and set by the
 * only constructor.
 */
package o;

import java.io.Serializable;

public class UserInfo
implements Serializable {
    private static final long serialVersionUID = 7739551423452575749L;
    public int id;
    public String username;
    public String cardNum;

    public UserInfo(int n, String string, String string2) {
        this.id = n;
        this.username = string;
        this.cardNum = string2;
    }
}

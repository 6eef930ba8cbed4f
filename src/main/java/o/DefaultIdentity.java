/*
 * An immutable row: the id, the user name and the card number are public final fields set only by
 * the constructor.
 */
package o;

/** The row of IdentityDao's default_identity table: the identity signed in by default. */
public class DefaultIdentity {
    public final int id;
    public final String username;
    public final String cardNum;

    public DefaultIdentity(int id, String username, String cardNum) {
        this.id = id;
        this.username = username;
        this.cardNum = cardNum;
    }
}

/*
 * Immutable value for one short-card-number row: every field is assigned once in the constructor
 * and read directly, with no validation, so any of the references may be null.
 */
package o;

import java.util.Date;

/** A row of IdentityDao's short_card_num table: a card's short number at a location, until it expires. */
public class ShortCardNum {
    public final int id;
    public final String cardNum;
    public final String locationCode;
    public final String shortCardNum;
    /**
     * The Date reference is stored as given, so code that still holds the same Date object and
     * changes it also changes this row's expiry.
     */
    public final Date expirationTime;

    public ShortCardNum(int id, String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        this.id = id;
        this.cardNum = cardNum;
        this.locationCode = locationCode;
        this.shortCardNum = shortCardNum;
        this.expirationTime = expirationTime;
    }
}

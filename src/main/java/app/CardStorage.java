/*
 * Answers whether a printed card number is among the saved cards that the AccountApi reports for a
 * context; each lookup asks the account service again.
 */
package app;

import android.content.Context;

import java.util.List;

import o.AccountApi;
import o.DialogHelper;

/** The cards saved on this device by the account service (the ones signed in with before). */
public class CardStorage {
    private final Context context;

    public CardStorage(Context context) {
        this.context = context;
    }

    /** The saved card with this printed number, or null when the device has not kept it. */
    public String findCard(String cardNumber) {
        // A null list counts as no saved cards, the match is an exact comparison through
        // List.contains, and a match returns the number that was given.
        List<String> cards = ((AccountApi) DialogHelper.MediaSessionCompat$Token(context)).getSavedCards(context);
        return cards != null && cards.contains(cardNumber) ? cardNumber : null;
    }
}

/*
 * getToken asks the account service reached through DialogHelper for its token info. It returns
 * the access token only when that info is a Token whose printed card number equals the given one.
 */
package o;

import android.content.Context;

/** The signed-in session's access token for a card: the account service's token when it is that card's. */
public class TokenStore {
    private final Context context;

    public TokenStore(Context context) {
        this.context = context;
    }

    /** The access token of the session signed in with this card, or null. */
    public String getToken(String cardNumber) {
        Object info = ((AccountApi) DialogHelper.MediaSessionCompat$Token(context)).getTokenInfo();
        // A null card, another kind of info or a different card all give null.
        if (info instanceof Token && cardNumber != null && cardNumber.equals(((Token) info).getPrintedCardNumber())) {
            return ((Token) info).getAccessToken();
        }
        return null;
    }
}

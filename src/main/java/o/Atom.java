/*
 * clientId and clientSecret are fixed at creation, while url, state, token, card and webView
 * change as sign-in goes on; token, card and webView start as null.
 */
package o;

import android.webkit.WebView;

/** A partner page being signed in (o.AtomManager): its client, its page, its state, the card
 * it was signed in for and its view. */
public class Atom {
    final String clientId;
    final String clientSecret;
    String url;
    AtomState state;
    String token;
    /** The card it was signed in for. */
    String card;
    WebView webView;

    Atom(String clientId, String clientSecret, String url, AtomState state) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.url = url;
        this.state = state;
    }
}

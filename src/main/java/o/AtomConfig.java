/*
 * All four values are set once in the constructor, kept in private final fields and only read
 * through getters, so a config never changes after it is built.
 */
package o;

/**
 * A partner page (an atom) as it is set up: the client it signs in as, its page and the page it
 * sends the grant to. o.CardListAdapter signs each in when a card is chosen.
 */
public class AtomConfig {
    private final String clientId;
    private final String clientSecret;
    private final String url;
    /**
     * The page the grant is sent to, kept apart from url, which is the atom's own page.
     */
    private final String redirectUri;

    public AtomConfig(String clientId, String clientSecret, String url, String redirectUri) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.url = url;
        this.redirectUri = redirectUri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getUrl() {
        return url;
    }

    public String getRedirectUri() {
        return redirectUri;
    }
}

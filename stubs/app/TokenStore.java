package app;

/**
 * Stand-in for the Facebook SDK's access-token manager (Facebook sign-in is not rebuilt): it keeps
 * no token, so a change of the current token leaves nothing to reload.
 */
public final class TokenStore {
    public static final Companion Companion = new Companion();
    private static final TokenStore INSTANCE = new TokenStore();

    private TokenStore() {
    }

    public void onCurrentTokenChanged() {
    }

    public static final class Companion {
        private Companion() {
        }

        public TokenStore getInstance() {
            return INSTANCE;
        }
    }
}

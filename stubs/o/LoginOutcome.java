package o;

/** Stand-in for the third-party sign-in SDK's outcome (not rebuilt): the access token it gave (o.ProfileFetchCallback reads it). */
public class LoginOutcome {
    private final AccessToken accessToken;

    public LoginOutcome(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public static class AccessToken {
        private final String tokenValue;

        public AccessToken(String tokenValue) {
            this.tokenValue = tokenValue;
        }

        public String getTokenValue() {
            return tokenValue;
        }
    }
}

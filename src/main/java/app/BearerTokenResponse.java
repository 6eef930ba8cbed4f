package app;

/**
 * The keys in FieldKey differ from the Java field names.
 */
public class BearerTokenResponse {

    @FieldKey(name = "access_token")
    private String accessToken;
    @FieldKey(name = "token_type")
    private String tokenType;
    @FieldKey(name = "expires_in")
    private int expiresIn;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public String toString() {
        // The output includes the full access token value.
        return "RequestBearerTokenResponse{" +
                "access_token = '" + accessToken + '\'' +
                ",token_type = '" + tokenType + '\'' +
                ",expires_in = '" + expiresIn + '\'' +
                "}";
    }
}

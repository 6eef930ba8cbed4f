/*
 * Holds the parsed reply exactly as it was at construction; there are no setters, so its values
 * never change.
 */
package app;

import o.ApiError;

/** A pump service session (GetAuthToken's reply): its id and token, and the reply's Error. */
public class AuthSession {
    /**
     * AuthSessionParser builds this from an empty object when the reply has no Error.
     */
    private ApiError status;
    private String sessionId;
    private String token;

    public AuthSession(ApiError status, String sessionId, String token) {
        this.status = status;
        this.sessionId = sessionId;
        this.token = token;
    }

    public ApiError getStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }
}

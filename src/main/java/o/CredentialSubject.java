package o;

import org.json.JSONObject;

/** The subject of a Credential: its id and the claims made about it, as the JSON gives them. */
public class CredentialSubject {
    private final String id;
    private final JSONObject claims;

    CredentialSubject(String id, JSONObject claims) {
        this.id = id;
        this.claims = claims;
    }

    public String getId() {
        return id;
    }

    /** A claim's value as text, or null when the subject has no such claim. */
    public String getClaim(String name) {
        return claims.isNull(name) ? null : claims.optString(name);
    }
}

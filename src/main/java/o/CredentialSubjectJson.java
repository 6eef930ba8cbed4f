package o;

import org.json.JSONObject;

/** Reads a credential's "credentialSubject" object. */
final class CredentialSubjectJson {
    private CredentialSubjectJson() {
    }

    static CredentialSubject parse(JSONObject json) {
        return new CredentialSubject(JsonHelper.optString(json, "id"), json);
    }
}

/*
 * Turns a JSON object into a CredentialSubject by writing it out as text and letting Gson bind it;
 * each call makes a new Gson.
 */
package o;

import com.google.gson.Gson;

import org.json.JSONObject;

/** Reads a credential's "credentialSubject" object into the subject's mapped keys. */
final class CredentialSubjectJson {
    private CredentialSubjectJson() {
    }

    static CredentialSubject parse(JSONObject json) {
        return new Gson().fromJson(json.toString(), CredentialSubject.class);
    }
}

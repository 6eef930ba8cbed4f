/*
 * Wraps the parsed "credentialSubject" object in a new Credential. Any exception, including one
 * from a null json, is swallowed, and the Credential comes back with no subject set.
 */
package o;

import org.json.JSONObject;

public class CredentialSubjectParser {
    public static Credential parse(JSONObject json) {
        Credential credential = new Credential();
        try {
            credential.setCredentialSubject(CredentialSubjectJson.parse(json.getJSONObject("credentialSubject")));
        } catch (Exception e) {
        }
        return credential;
    }
}

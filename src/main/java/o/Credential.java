/*
 * Holds one field, the credential's subject, which is written through its setter.
 */
package o;

/** A credential as CredentialSubjectParser reads it: the subject it is about. */
public class Credential {
    private CredentialSubject credentialSubject;

    public void setCredentialSubject(CredentialSubject credentialSubject) {
        this.credentialSubject = credentialSubject;
    }
}

/*
 * Forwards all twelve fields, in the same order, to GoogleSignInAccount's constructor and returns
 * the new account. Nothing is checked or converted here, so nulls and the raw scopes list go
 * through exactly as given.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.List;

/**
 * Makes a GoogleSignInAccount from its parcelled fields (o.AccountCreator reads them) through the
 * served class's own constructor, which is package-private.
 */
public final class SignInAccounts {
    private SignInAccounts() {
    }

    public static GoogleSignInAccount create(int versionCode, String id, String idToken, String email,
            String displayName, Uri photoUrl, String serverAuthCode, long expirationTime,
            String obfuscatedIdentifier, List scopes, String givenName, String familyName) {
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl,
                serverAuthCode, expirationTime, obfuscatedIdentifier, scopes, givenName, familyName);
    }
}

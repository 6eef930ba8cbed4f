/*
 * Passes the version code, account, session id and sign-in account straight to the request's
 * constructor, in that order, and returns the result. No argument is checked here.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Makes the served resolve-account request (zat) from its parcelled fields (o.ResolveAccountRequestCreator
 * reads them) through its own constructor, which is package-private.
 */
public final class ResolveAccountRequests {
    private ResolveAccountRequests() {
    }

    public static zat create(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        return new zat(versionCode, account, sessionId, signInAccount);
    }
}

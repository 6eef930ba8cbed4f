/*
 * Each call creates a new builder and returns it typed as Api.AbstractClientBuilder, so callers
 * outside the package never need to name its class.
 */
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Api;

/**
 * Hands out the served sign-in client builders (app.SignInApis's), whose classes (zaa: the
 * public API's, zab: the internal API's) are package-private.
 */
public final class SignInClientBuilders {
    private SignInClientBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static Api.AbstractClientBuilder<zae, SignInOptions> client() {
        return new zaa();
    }

    @SuppressWarnings("unchecked")
    public static Api.AbstractClientBuilder<zae, zac> internal() {
        return new zab();
    }
}

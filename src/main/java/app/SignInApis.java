/*
 * Declares two Google Play services Api descriptors, each built from a name, a client builder and
 * a client key. The public API uses SignInOptions, while the internal descriptor keeps its own
 * separate key and builder. Two Scope constants, for "profile" and "email", are also defined here.
 */
package app;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.SignInClientBuilders;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.zac;
import com.google.android.gms.signin.zae;

public final class SignInApis {

    private static final Api.ClientKey<zae> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.ClientKey<zae> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<zae, SignInOptions> CLIENT_BUILDER = SignInClientBuilders.client();

    private static final Api.AbstractClientBuilder<zae, zac> INTERNAL_CLIENT_BUILDER = SignInClientBuilders.internal();

    private static final Scope SCOPE_PROFILE = new Scope("profile");

    private static final Scope SCOPE_EMAIL = new Scope("email");

    /**
     * The keys and builders are declared above this line because static fields initialize in
     * textual order; if they were declared below, this constructor would receive null.
     */
    public static final Api<SignInOptions> API = new Api<>("SignIn.API", CLIENT_BUILDER,
            CLIENT_KEY);

    private static final Api<zac> INTERNAL_API = new Api<>("SignIn.INTERNAL_API",
            INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}

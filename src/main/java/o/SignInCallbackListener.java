/*
 * Receives the sign-in service's replies through five callbacks, one per kind of reply: a
 * connection result with its paired object, a status, a status update, an account with its status,
 * and a sign-in response. Extending IInterface lets the listener be handed across a binder.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;

/**
 * The sign-in service's callbacks (ISignInCallbacks) that SignInCallbacksStub hands each call on
 * to; the sign-in response and auth result are the served package's own parcelables.
 */
public interface SignInCallbackListener extends IInterface {
    void onConnectionResult(ConnectionResult result, zaa authResult);

    void onStatusReceived(Status status);

    void onStatusUpdated(Status status);

    void onSignInAccountResult(Status status, GoogleSignInAccount account);

    void onSignInResponse(zak response);
}

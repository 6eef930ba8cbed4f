/*
 * Binder stub that receives sign-in callback transactions under the ISignInCallbacks descriptor
 * and turns each supported code into a call on an abstract listener method.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends InterfaceBinder implements SignInCallbackListener {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 3, 4, 6, 7 and 8 are handled; any other code returns false without touching reply.
        // Parcelables are read in the order the sender wrote them, so the two reads in cases 3 and
        // 7 must keep their order.
        switch (code) {
            case 3:
                onConnectionResult(ParcelHelper.createParcelable(data, ConnectionResult.CREATOR), ParcelHelper.createParcelable(data, zaa.CREATOR));
                break;
            case 4:
                onStatusReceived(ParcelHelper.createParcelable(data, Status.CREATOR));
                break;
            case 6:
                onStatusUpdated(ParcelHelper.createParcelable(data, Status.CREATOR));
                break;
            case 7:
                onSignInAccountResult(ParcelHelper.createParcelable(data, Status.CREATOR), ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onSignInResponse(ParcelHelper.createParcelable(data, zak.CREATOR));
                break;
            default:
                return false;
        }
        // Reached only for handled codes, marking the reply as completing without an exception.
        reply.writeNoException();
        return true;
    }
}

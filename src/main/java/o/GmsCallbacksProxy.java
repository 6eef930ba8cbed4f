/*
 * Acts as the client-side binder proxy for the IGmsCallbacks interface descriptor, sending
 * callback results to the remote object. Each method gets a parcel from obtainParcel, writes its
 * arguments in a fixed order and sends it under its own transaction code: 1, 2 or 3.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsCallbacksProxy extends BaseBinderProxy implements GmsCallbacks {
    GmsCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void sendResult(int i, IBinder iBinder, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeStrongBinder(iBinder);
        ParcelHelper.writeParcelable(parcel, bundle);
        // The receiving side reads the int, binder and bundle in the order they were written, so
        // reordering these writes would break decoding there.
        sendTransaction(1, parcel);
    }

    @Override
    public final void write(int i, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(2, parcel);
    }

    @Override
    public final void sendResultWithData(int i, IBinder iBinder, CallbackData callbackData) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeStrongBinder(iBinder);
        ParcelHelper.writeParcelable(parcel, callbackData);
        sendTransaction(3, parcel);
    }
}

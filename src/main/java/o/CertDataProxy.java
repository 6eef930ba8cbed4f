/*
 * Each method sends a request carrying its transaction code (1 for the wrapper, 2 for the int)
 * through the base proxy. It reads one value from the reply and recycles the reply before
 * returning. The codes and read types must line up with the dispatch in CertDataStub.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Client-side binder proxy for the certificate data interface.
public final class CertDataProxy extends BaseBinderProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final WrappedObject getDataWrapper() throws RemoteException {
        Parcel reply = transactForReply(1, obtainData());
        WrappedObject wrapper = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        // The binder is read out before the Parcel is recycled, because a recycled Parcel can be
        // reused and its contents are no longer valid.
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getDataCode() throws RemoteException {
        Parcel reply = transactForReply(2, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}

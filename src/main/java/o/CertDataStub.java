/*
 * Receiving side of the same two-call interface. asInterface gives callers either the in-process
 * implementation or a CertDataProxy. dispatchTransaction sends codes 1 and 2 to the abstract
 * getDataWrapper and getDataCode that a subclass implements.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends InterfaceBinder implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // If the binder lives in this process, queryLocalInterface returns the object itself, so
        // calls skip marshalling; otherwise the remote binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        return queryLocalInterface instanceof CertData ? (CertData) queryLocalInterface : new CertDataProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            WrappedObject wrapper = getDataWrapper();
            // The no-exception header goes ahead of the payload, matching the order in which the
            // proxy reads the reply.
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, wrapper);
        } else if (code != 2) {
            return false;
        } else {
            int dataCode = getDataCode();
            reply.writeNoException();
            reply.writeInt(dataCode);
        }
        return true;
    }
}

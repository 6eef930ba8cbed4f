/*
 * Client-side binder proxy: obtainParcel starts a request parcel with the interface descriptor
 * token, and both transact methods send it synchronously with flags 0, then call readException so
 * an exception written by the remote side is thrown here. Both methods recycle the request parcel.
 * transact also recycles the reply, while transactForResult returns it, so its caller must read
 * and recycle it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface
{
    private final IBinder binder;
    private final String descriptor;
    
    public RemoteServiceProxy(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
    
    @Override
    public IBinder asBinder() {
        return this.binder;
    }
    
    public final Parcel obtainParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }
    
    public final Parcel transactForResult(final int n, final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, reply, 0);
            reply.readException();
            return reply;
        }
        catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
    }
    
    public final void transact(final int n, final Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, reply, 0);
            reply.readException();
        }
        finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}

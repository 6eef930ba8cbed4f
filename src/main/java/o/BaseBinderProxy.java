/*
 * Sends binder calls for a subclass's methods. obtainData, and its aliases obtainRequest and
 * obtainParcel, starts a parcel with the descriptor as the interface token, and the subclass then
 * writes its arguments. transact sends the parcel under a code and returns the checked reply. The
 * data parcel always goes back to the pool inside transact, so callers must not touch it
 * afterwards. The reply belongs to the caller, except through transactVoid and sendTransaction,
 * which recycle it themselves.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: each call starts a parcel with the interface token, sends it
 * under a transaction code and checks the reply for a remote exception.
 */
public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel obtainRequest() {
        return obtainData();
    }

    protected final Parcel obtainParcel() {
        return obtainData();
    }

    /**
     * Sends the data, which is recycled, and returns the reply; the caller recycles it.
     */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        // On success the caller takes over this reply; it is recycled here only when sending or
        // checking fails.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so a returned reply
            // always holds a normal result.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        transact(code, data).recycle();
    }

    protected final void sendTransaction(int code, Parcel data) throws RemoteException {
        transact(code, data).recycle();
    }
}

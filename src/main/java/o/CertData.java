/*
 * Binder interface for a certificate's data; both calls can throw RemoteException when made across
 * processes.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a certificate's data, implemented by CertDataStub and CertDataProxy.
 */
public interface CertData extends IInterface {
    WrappedObject getDataWrapper() throws RemoteException;

    int getDataCode() throws RemoteException;
}

/*
 * Binder interface with one remote call that checks a certificate query against a wrapped object.
 */
package app;

import o.WrappedObject;
import android.os.IInterface;
import android.os.RemoteException;

public interface CertificatesApi extends IInterface
{
    boolean checkCertificate(CertificateQuery query, WrappedObject wrapper) throws RemoteException;
}

/*
 * Client-side binder proxy for the certificate interface. checkCertificate writes the query and
 * the wrapper into a request parcel, sends it as transaction 5 through the base proxy, and reads a
 * single boolean from the reply.
 */
package app;

import o.WrappedObject;
import o.BaseBinderProxy;
import o.ParcelHelper;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertificatesApiProxy extends BaseBinderProxy implements CertificatesApi
{
    CertificatesApiProxy(final IBinder binder) {
        // Hands the binder and an interface descriptor string to the base proxy.
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
    
    @Override
    public final boolean checkCertificate(final CertificateQuery query, final WrappedObject wrapper) throws RemoteException {
        final Parcel request = this.obtainRequest();
        ParcelHelper.writeParcelable(request, query);
        ParcelHelper.writeInterface(request, wrapper);
        final Parcel reply = super.transactAndReadException(5, request);
        final boolean result = ParcelHelper.readBoolean(reply);
        // The reply is recycled only after the boolean has been read, so none of its data may be
        // used past this point.
        reply.recycle();
        return result;
    }
}

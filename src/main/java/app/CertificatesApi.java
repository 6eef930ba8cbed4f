package app;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertificatesApi extends IInterface
{
    boolean checkCertificate(CertificateQuery query, ObjectWrapper wrapper) throws RemoteException;
}

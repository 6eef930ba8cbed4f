package app;

import android.os.Parcelable;

/**
 * The certificate query that CertificatesApi.checkCertificate sends to the remote side.
 */
public interface CertificateQuery extends Parcelable {
}

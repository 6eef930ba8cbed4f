/*
 * Wraps a fixed-length byte array as CertData, hashing it once and comparing by content.
 * Subclasses supply the bytes through getBytes, which equals and getDataWrapper call, while only
 * the constructor's array is hashed, so both must hold the same content.
 */
package o;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertificateBytes extends CertDataStub {
    private int hash;

    protected CertificateBytes(byte[] bytes) {
        Checks.checkState(bytes.length == 25);
        // Cached because hashCode, getDataCode and the early check in equals all use this value.
        this.hash = Arrays.hashCode(bytes);
    }

    protected static byte[] stringToBytes(String str) {
        try {
            // ISO-8859-1 maps each char up to 255 to exactly one byte, and every Java platform
            // must support it, so the catch is not expected to run.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof CertData)) {
            try {
                CertData data = (CertData) obj;
                // The cheap hash check runs first, and the other side's bytes are unwrapped and
                // compared only on a match.
                if (data.getDataCode() != hashCode()) {
                    return false;
                }
                WrappedObject wrapped = data.getDataWrapper();
                if (wrapped == null) {
                    return false;
                }
                return Arrays.equals(getBytes(), (byte[]) ObjectWrapping.unwrap(wrapped));
            } catch (RemoteException e) {
                // A remote failure is logged and the objects are treated as unequal.
                android.util.Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final WrappedObject getDataWrapper() {
        return ObjectWrapping.wrap(getBytes());
    }

    @Override
    public final int getDataCode() {
        return hashCode();
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    abstract byte[] getBytes();
}

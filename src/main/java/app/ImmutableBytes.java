/*
 * Wraps a byte array that only this class holds. The array factories copy their input, and the
 * string factory encodes as UTF-8. Bytes come back out only through copyTo or a fresh InputStream.
 * Equality compares contents byte by byte, and the hash is computed once from the contents and
 * then cached.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

final class ImmutableBytes {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);
    private final byte[] bytes;
    // Cached hash code; 0 means it has not been computed yet
    private volatile int hash = 0;

    private ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.length;
    }

    /**
     * A negative length or an out-of-range offset throws before any instance exists, from array
     * allocation or System.arraycopy.
     */
    public static ImmutableBytes of(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ImmutableBytes(copy);
    }

    public static ImmutableBytes of(byte[] bytes) {
        return of(bytes, 0, bytes.length);
    }

    public static ImmutableBytes of(String str) {
        try {
            // UTF-8 is a standard charset on every Java platform, so the catch only satisfies the
            // checked exception.
            return new ImmutableBytes(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported.", e);
        }
    }

    /**
     * Bad ranges make System.arraycopy throw IndexOutOfBoundsException.
     */
    public void copyTo(byte[] target, int sourcePos, int destPos, int length) {
        System.arraycopy(this.bytes, sourcePos, target, destPos, length);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableBytes)) {
            return false;
        }
        ImmutableBytes other = (ImmutableBytes) obj;
        byte[] ownBytes = this.bytes;
        int length = ownBytes.length;
        byte[] otherBytes = other.bytes;
        // A length mismatch decides inequality before any byte is compared.
        if (length != otherBytes.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (ownBytes[i] != otherBytes[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.hash;
        if (i == 0) {
            byte[] ownBytes = this.bytes;
            int length = ownBytes.length;
            // Seeded with the length, then each byte is folded in as h*31+b with int overflow
            // wrapping; for bytes {1,2}: 2*31+1=63, then 63*31+2=1955.
            i = length;
            for (int index = 0; index < length; index++) {
                i = (i * 31) + ownBytes[index];
            }
            // A computed 0 becomes 1 so it is not mistaken for the not-yet-computed marker and
            // recomputed on every call.
            if (i == 0) {
                i = 1;
            }
            // Racing threads can only compute and store the same value, so the volatile write
            // needs no lock.
            this.hash = i;
        }
        return i;
    }

    /**
     * Each call returns a new stream positioned at the first byte.
     */
    public InputStream read() {
        return new ByteArrayInputStream(this.bytes);
    }
}

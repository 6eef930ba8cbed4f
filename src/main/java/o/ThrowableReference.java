/*
 * Weakly holds a Throwable and fixes its hash at construction, so the reference can act as a map
 * or set key even after the referent is cleared. The hash comes from a static method found by
 * reflection, whose class and method names decodeString builds from the encoded table. Equality
 * needs the same class, equal hashes and the identical referent.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference using a custom equality method.
 */
final class ThrowableReference extends WeakReference<Throwable> {
    public static final int key;
    /**
     * Kept in a field because get() may return null once the referent is collected.
     */
    private final int hash;
    public static final byte[] encoded;

    public ThrowableReference(Throwable referent, ReferenceQueue<Throwable> q) {
        super(referent, q);
        try {
            if (referent == null) {
                throw new NullPointerException("The referent cannot be null");
            }
            int hashValue;
            try {
                Object[] args = {referent};
                // Every decodeString argument derives from a single table entry, so the table and
                // these derivations must change together.
                byte classSeed = (byte) -encoded[5];
                byte classLength = (byte) (classSeed - 1);
                Class<?> type = Class.forName(decodeString(classSeed, classLength, (byte) classLength));
                byte methodSeed = (byte) (encoded[5] + 1);
                hashValue = (Integer) type.getMethod(decodeString(methodSeed, (byte) methodSeed,
                        (byte) -encoded[5]), Object.class).invoke(null, args);
            } catch (Throwable failure) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // throwing its cause surfaces the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            hash = hashValue;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave the constructor without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameClass = (obj == null || obj.getClass() != getClass()) ? false : true;
        if (!sameClass) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableReference other = (ThrowableReference) obj;
        boolean sameHash = hash == other.hash;
        if (!sameHash) {
            return false;
        }
        Object referent = get();
        Object otherReferent = other.get();
        // Compares identity, not equals(). Two cleared references with equal hashes are equal,
        // since both get() calls return null.
        if (referent != otherReferent) {
            return false;
        }
        return true;
    }

    static {
        byte[] decode = new byte[]{44, -15, 27, 116, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        key = 197;
        encoded = decode;
    }

    /**
     * Builds lengthSeed*3+16 bytes: the first is base+105, and each later byte adds the next table
     * entry plus 2, reading from just after position 18-indexSeed*15. Each byte becomes a char
     * with a zero high byte.
     */
    private static String decodeString(int base, byte lengthSeed, byte indexSeed) {
        int length = lengthSeed * 3 + 16;
        int index = 18 - indexSeed * 15;
        byte[] source = encoded;
        int value = base + 105;
        byte[] out = new byte[length];
        int pos;
        if (source == null) {
            value = value + length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            index++;
            value = value + source[index] + 2;
            pos = next;
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so any Throwable passes through at runtime.
        throw (T) th;
    }
}

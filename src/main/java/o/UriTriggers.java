/*
 * Collects URIs, each paired with a boolean flag, in a hash set, so each pair of URI and flag is
 * stored only once. Two collections are equal when their sets hold the same pairs. Entry compares
 * and hashes its URI by invoking methods found by reflection on a class whose name, like the
 * method names, decode rebuilds from the DATA bytes. getEntries returns the live set, so changes
 * made through it show up in size, equals and hashCode.
 */
package o;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriTriggers {
    private final Set<Entry> uris = new HashSet<>();

    /**
     * Adding an equal pair leaves the set unchanged, so size counts distinct pairs; the same URI
     * with the other flag is a separate entry.
     */
    public final void add(Uri uri, boolean z) {
        this.uris.add(new Entry(uri, z));
    }

    public final Set<Entry> getEntries() {
        return this.uris;
    }

    public final int size() {
        return this.uris.size();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.uris.equals(((UriTriggers) obj).uris);
    }

    public final int hashCode() {
        return this.uris.hashCode();
    }

    public static final class Entry {
        public static final byte[] DATA = {83, -38, -115, -103, 4, -21, 8, 34, -47, 8, -4, -15, -7, 17, -14, -10, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6};
        public static final int MASK = 226;
        private final Uri uri;
        private final boolean flag;

        Entry(Uri uri, boolean z) {
            this.uri = uri;
            this.flag = z;
        }

        public final Uri getUri() {
            return this.uri;
        }

        public final boolean isFlag() {
            return this.flag;
        }

        /**
         * Entries are equal only when both flags match and the method invoked on this URI, with
         * the other URI as its argument, returns true; objects of any other class fail the
         * getClass check.
         */
        public final boolean equals(Object obj) {
            try {
                if (this == obj) {
                    return true;
                }
                if (obj != null && getClass() == obj.getClass()) {
                    Entry entry = (Entry) obj;
                    if (this.flag == entry.flag) {
                        Uri uri = this.uri;
                        Uri otherUri = entry.uri;
                        boolean booleanValue;
                        try {
                            byte b = DATA[19];
                            // decode starts reading DATA at index s + 4 and builds a result of 15
                            // - s2 bytes, so these arguments choose both the offset and the length
                            // of the name.
                            Class<?> uriClass = Class.forName(decode((byte) 12, b, b));
                            byte b1 = DATA[17];
                            booleanValue = (Boolean) uriClass.getMethod(decode(b1, (byte) (b1 + 2), DATA[4]), new Class[]{Object.class}).invoke(uri, new Object[]{otherUri});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (booleanValue) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        public final int hashCode() {
            try {
                Uri uri = this.uri;
                byte b = (byte) 12;
                int intValue;
                try {
                    Class<?> uriClass = Class.forName(decode(b, DATA[19], DATA[19]));
                    intValue = (Integer) uriClass.getMethod(decode(DATA[19], DATA[17], DATA[17]), new Class[0]).invoke(uri, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Multiplying the URI hash by 31 and adding 1 for a set flag keeps the hashes of
                // equal entries equal: a URI hash of 10 gives 310 when the flag is false and 311
                // when it is true, and overflow simply wraps.
                return (intValue * 31) + (this.flag ? 1 : 0);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Rebuilds a string from the DATA table.
        private static String decode(short s, short s2, short s3) {
            // The first output byte is s3 + 97, and each next byte is the previous value minus
            // DATA[index] minus 3, with index moving up by one per byte.
            int length = 15 - s2;
            byte[] data = DATA;
            int index = s + 4;
            int value = s3 + 97;
            byte[] out = new byte[length];
            int last = length - 1;
            int i;
            if (data == null) {
                value = last + -index - 3;
                index++;
                i = 0;
            } else {
                i = 0;
            }
            while (true) {
                // The cast keeps only the low 8 bits, so value may run past the byte range while
                // the stored bytes wrap.
                out[i] = (byte) value;
                if (i == last) {
                    // Each byte becomes a char with a high byte of 0, in the range 0 to 255. A
                    // length of zero fails when out[0] is written, and a negative length fails
                    // when the array is created.
                    return new String(out, 0);
                }
                i++;
                value = value + -data[index] - 3;
                index++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

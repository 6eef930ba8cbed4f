/*
 * Returns a new array holding byteCount bytes of bytes, copied from index start onward.
 */
package o;

import java.util.Arrays;

final class ArrayByteCopier implements ByteCopier {
    @Override public final byte[] copy(byte[] bytes, int start, int byteCount) {
        return Arrays.copyOfRange(bytes, start, start + byteCount);
    }
}

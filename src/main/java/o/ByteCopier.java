/*
 * A range is given as a start index and a length, not as an end index.
 */
package o;

/**
 * Copies a range of a byte array (ArrayByteCopier).
 */
interface ByteCopier {
    byte[] copy(byte[] bytes, int start, int byteCount);
}

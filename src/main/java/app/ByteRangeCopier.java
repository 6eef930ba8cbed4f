/*
 * Declares one method giving the bytes of an array from offset for length bytes.
 */
package app;

/**
 * Copies a range of a byte array (SystemByteRangeCopier).
 */
interface ByteRangeCopier {
    byte[] copyRange(byte[] bytes, int offset, int length);
}

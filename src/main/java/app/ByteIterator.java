/*
 * An Iterator over Byte values that adds nextByte, which returns a primitive byte.
 */
package app;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}

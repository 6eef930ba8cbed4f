/*
 * Abstract sink for a byte-array slice, which may fail when space runs out.
 */
package o;

import com.google.protobuf.CodedOutputStream;

public abstract class ByteWriter {
    public abstract void write(byte[] bytes, int offset, int length) throws CodedOutputStream.OutOfSpaceException;
}

/*
 * Declares a reader of protobuf-encoded input: varints, zig-zag signed values, fixed-width
 * numbers, floats, strings, bytes and tags, plus nested read limits. newInstance always builds an
 * ArrayInput over a slice of a byte array and caps it at the slice length before returning it.
 */
package app;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class CodedInput {
    int depthLimit = 100;
    int depth;
    private int limit = Integer.MAX_VALUE;
    FieldReader wrapper;
    private boolean reached = false;

    static CodedInput newInstance(byte[] buf, int off, int len, boolean isEagerlyParsed) {
        CodedInput buffer = new ArrayInput(buf, off, len, false);
        try {
            // A checked InvalidProtocolBufferException from pushLimit is rethrown as
            // IllegalArgumentException, so callers need no throws clause.
            buffer.pushLimit(len);
            return buffer;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    CodedInput() {
    }

    // Zig-zag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
    public static int decodeZigZag32(int n) {
        // Traced: n = 3 gives 1 ^ -1 = -2, and n = 4 gives 2 ^ 0 = 2.
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeZigZag64(long n) {
        // Same mapping on 64 bits; -(1 & n) is all ones for odd n and zero for even n.
        return (n >>> 1) ^ (-(1 & n));
    }

    abstract long readRawLong();

    public abstract int readRawInt();

    public abstract double readDouble();

    public abstract boolean skipField(int i) throws InvalidProtocolBufferException;

    public abstract long readLong();

    public abstract int readInt();

    public abstract long readUnsignedLong();

    public abstract boolean readBoolean();

    public abstract String readString();

    public abstract String readUtf8String();

    public abstract int getPosition();

    public abstract int getRemaining();

    public abstract int getLastTag();

    public abstract int readUnsignedInt();

    public abstract long getStreamPosition();

    public abstract long readSignedLong();

    public abstract int readSignedInt();

    public abstract ByteString readBytes();

    public abstract long readFixedLong();

    public abstract void popLimit(int i);

    public abstract float readFloat();

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract boolean isAtEnd();

    public abstract int readTag();

    public abstract void checkLastTag(int i);
}

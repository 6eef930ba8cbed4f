/*
 * Adapts CodedInput's reads to a CodedInputStream over part of a byte array. Each read method
 * passes a method reference to the read helper, which runs it and rethrows any IOException as
 * UncheckedIOException. skipField and pushLimit instead let InvalidProtocolBufferException
 * through, as their signatures declare. Position, remaining bytes and limits come straight from
 * the stream.
 */
package app;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A CodedInput over a byte array (CodedInput.newInstance makes one), reading through
 * protobuf-javalite's CodedInputStream; a malformed input fails with UncheckedIOException where
 * CodedInput's reads declare no exception.
 */
final class ArrayInput extends CodedInput {
    private final CodedInputStream in;

    ArrayInput(byte[] buffer, int offset, int length, boolean immutable) {
        in = CodedInputStream.newInstance(buffer, offset, length);
        // With aliasing on, readBytes may return ByteStrings that share the array instead of
        // copying it, so aliasing is enabled only when the caller marks the array as never
        // changing.
        if (immutable) {
            in.enableAliasing(true);
        }
    }

    /**
     * A supplier that may throw IOException, which java.util.function.Supplier cannot do, so
     * stream methods fit here as method references.
     */
    private interface Read<T> {
        T read() throws IOException;
    }

    private static <T> T read(Read<T> read) {
        try {
            return read.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    long readRawLong() {
        // Reads eight raw bytes, little-endian, with no varint decoding.
        return read(in::readRawLittleEndian64);
    }

    @Override
    public int readRawInt() {
        return read(in::readRawLittleEndian32);
    }

    @Override
    public double readDouble() {
        return read(in::readDouble);
    }

    @Override
    public boolean skipField(int tag) throws InvalidProtocolBufferException {
        try {
            return in.skipField(tag);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long readLong() {
        // readInt64 reads a varint, and a negative value takes ten bytes.
        return read(in::readInt64);
    }

    @Override
    public int readInt() {
        return read(in::readInt32);
    }

    @Override
    public long readUnsignedLong() {
        return read(in::readUInt64);
    }

    @Override
    public boolean readBoolean() {
        return read(in::readBool);
    }

    @Override
    public String readString() {
        return read(in::readString);
    }

    @Override
    public String readUtf8String() {
        // Unlike readString, this rejects bytes that are not valid UTF-8 with an exception, which
        // the helper wraps.
        return read(in::readStringRequireUtf8);
    }

    @Override
    public int getPosition() {
        return in.getTotalBytesRead();
    }

    @Override
    public int getRemaining() {
        // The stream gives -1 when no limit has been pushed.
        return in.getBytesUntilLimit();
    }

    @Override
    public int getLastTag() {
        return in.getLastTag();
    }

    @Override
    public int readUnsignedInt() {
        return read(in::readUInt32);
    }

    @Override
    public long getStreamPosition() {
        return in.getTotalBytesRead();
    }

    @Override
    public long readSignedLong() {
        // ZigZag decoding: the varint 3 yields -2, and 4 yields 2.
        return read(in::readSInt64);
    }

    @Override
    public int readSignedInt() {
        return read(in::readSInt32);
    }

    @Override
    public ByteString readBytes() {
        return read(in::readBytes);
    }

    @Override
    public long readFixedLong() {
        return read(in::readFixed64);
    }

    @Override
    public void popLimit(int oldLimit) {
        // Pass the value that pushLimit returned, so that nested limits unwind in order.
        in.popLimit(oldLimit);
    }

    @Override
    public float readFloat() {
        return read(in::readFloat);
    }

    @Override
    public int pushLimit(int length) throws InvalidProtocolBufferException {
        return in.pushLimit(length);
    }

    @Override
    public boolean isAtEnd() {
        return read(in::isAtEnd);
    }

    @Override
    public int readTag() {
        // Returns 0 at the end of the input.
        return read(in::readTag);
    }

    @Override
    public void checkLastTag(int tag) {
        read(() -> {
            // Throws if the last tag read differs from tag, and the helper wraps that as
            // UncheckedIOException.
            in.checkLastTagWas(tag);
            return null;
        });
    }
}

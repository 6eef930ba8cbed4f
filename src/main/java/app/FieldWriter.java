/*
 * Every write takes the field number first, then the value in one wire form: varint int64, fixed
 * 64 or 32 bits, or length-delimited bytes. A group's contents go between writeStartGroup and
 * writeEndGroup with the same number. writeMessageSetItem takes an untyped value, and every method
 * may throw IOException.
 */
package app;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Writes a message's fields (Positionable and UnknownFieldHandler write to one; a TaggedFieldSet
 * writes its fields by wire type).
 */
interface FieldWriter {
    void writeInt64(int number, long value) throws IOException;

    void writeFixed64(int number, long value) throws IOException;

    void writeFixed32(int number, int value) throws IOException;

    void writeBytes(int number, ByteString value) throws IOException;

    void writeStartGroup(int number) throws IOException;

    void writeEndGroup(int number) throws IOException;

    void writeMessageSetItem(int number, Object value) throws IOException;
}

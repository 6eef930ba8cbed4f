/*
 * getTag and getFieldNumber identify the field being read, and the read methods take its value in
 * one wire form: fixed 32 bits, fixed 64 bits, varint or bytes. Every read except getTag may throw
 * IOException.
 */
package app;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Reads a message's fields one tag at a time (the reader that UnknownFieldHandler, Positionable
 * and CodedInput name; written from their calls).
 */
interface FieldReader {
    int getTag();

    int getFieldNumber() throws IOException;

    int readFixed32() throws IOException;

    long readFixed64() throws IOException;

    long readVarint() throws IOException;

    ByteString readBytes() throws IOException;
}

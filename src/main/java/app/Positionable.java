/*
 * Bundles message-type-specific operations behind one generic interface so shared code can
 * compare, hash, size, copy, serialize and freeze messages of type T.
 */
package app;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Operations on messages of type T: comparison, sizing, merging, creation and serialization.
 */
interface Positionable<T> {
    boolean isEqual(T first, T second);

    boolean isEmpty(T message);

    int sizeOf(T message);

    int hashOf(T message);

    void copy(T target, T source);

    void writeTo(T message, FieldWriter writer) throws InvalidProtocolBufferException.InvalidWireTypeException;

    /**
     * Merges fields decoded from data between position and limit into message, with registers
     * carrying decoder state.
     */
    void mergeFrom(T message, byte[] data, int position, int limit, DecoderRegisters registers) throws IOException;

    T newInstance();

    void makeImmutable(T message);

    /**
     * The extension registry lets the reader resolve extension fields while merging.
     */
    void mergeFrom(T message, FieldReader reader, ExtensionRegistryLite extensions) throws IOException;
}

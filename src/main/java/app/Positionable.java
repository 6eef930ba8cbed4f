package app;

/**
 * Operations on messages of type T: comparison, sizing, merging, creation and serialization.
 */
interface Positionable<T> {
    /**
     * hashOf should agree with isEqual, so equal messages give equal hashes.
     */
    boolean isEqual(T first, T second);

    boolean isEmpty(T message);

    int sizeOf(T message);

    int hashOf(T message);

    void copy(T target, T source);

    void writeTo(T message, FieldWriter writer) throws InvalidMessageException.InvalidWireTypeException;

    /**
     * This merges into the existing message rather than replacing its contents.
     */
    void mergeFrom(T message, byte[] data, int position, int limit, DecoderRegisters registers) throws MessageReadException;

    T newInstance();

    void makeImmutable(T message);

    void mergeFrom(T message, FieldReader reader, ExtensionLookup extensions) throws MessageReadException;
}

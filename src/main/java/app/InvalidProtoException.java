/*
 * A factory holder that is never instantiated. It builds a new protobuf exception for each of the
 * two malformed-input cases, and the caller throws what it returns.
 */
package app;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The malformed-input failures that UnknownFieldHandler throws, as protobuf's own exceptions
 * (whose factories protobuf keeps package-private).
 */
final class InvalidProtoException {
    private InvalidProtoException() {
    }

    /**
     * InvalidWireTypeException is a subclass, so a catch of InvalidProtocolBufferException also
     * catches it.
     */
    static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException.InvalidWireTypeException("Invalid wire type");
    }

    static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("End-group tag does not match its group");
    }
}

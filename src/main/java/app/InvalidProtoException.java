package app;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The malformed-input failures that UnknownFieldHandler throws, as protobuf's own exceptions
 * (whose factories protobuf keeps package-private).
 */
final class InvalidProtoException {
    private InvalidProtoException() {
    }

    static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }

    static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }
}

package app;

/**
 * The base of the protobuf-lite messages that the tree copies (written from their calls: they
 * only name it as the message type).
 */
public abstract class ProtoMessage {
}

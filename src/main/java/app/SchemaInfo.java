/*
 * Implementations supply three read-only values that building a schema needs.
 */
package app;

/**
 * What a message schema is built from: the default message, the syntax version and whether it
 * uses the message-set wire format.
 */
interface SchemaInfo {
    ProtoMessage getDefaultMessage();

    int getSyntaxVersion();

    boolean usesMessageSetFormat();
}

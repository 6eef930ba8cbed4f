/*
 * Reports the Class object of the message type it describes.
 */
package o;

/**
 * The schema of one message type, as SchemaRegistry keeps it.
 */
interface TypeSchema<T> {
    Class<T> messageType();
}

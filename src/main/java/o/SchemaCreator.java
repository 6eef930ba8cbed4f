package o;

/**
 * Creates the schema of a message type.
 */
interface SchemaCreator {
    <T> TypeSchema<T> createSchema(Class<T> messageType);
}

/*
 * Builds a schema for each message type as a lambda that returns the class it was made for.
 */
package o;

/**
 * Creates a message type's schema: one that names the type.
 */
final class DefaultSchemaFactory implements SchemaCreator {
    @Override
    public <T> TypeSchema<T> createSchema(final Class<T> messageType) {
        return () -> messageType;
    }
}

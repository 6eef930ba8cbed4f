package o;

/**
 * Gives the schema of messages of one type (MessageSchemaProvider is one).
 */
interface SchemaProvider<T> {
}

package o;

/**
 * A message that a SchemaProvider gives the schema of.
 */
interface ParsedMessage {
}

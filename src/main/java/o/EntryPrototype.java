package o;

/**
 * The default entry of a map field, which an EntrySchema parses against.
 */
interface EntryPrototype {
}

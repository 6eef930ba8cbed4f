package o;

/**
 * The message that an EntrySchema merges a map field's entries from.
 */
interface EntrySource {
}

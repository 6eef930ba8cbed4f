package o;

/**
 * Reads a map field's entries for an EntrySchema.
 */
interface EntryReader {
}

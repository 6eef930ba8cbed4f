package o;

/**
 * Writes a map field's entries for an EntrySchema.
 */
interface EntryWriter {
}

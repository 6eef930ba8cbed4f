package o;

/**
 * The entries of a map field as an EntrySchema reads and writes them.
 */
class EntryMetadata<T extends EntryDescriptor<T>> {
}

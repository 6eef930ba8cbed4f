package o;

/**
 * The descriptor of a map field's entries that an EntrySchema is typed by.
 */
interface EntryDescriptor<T extends EntryDescriptor<T>> {
}

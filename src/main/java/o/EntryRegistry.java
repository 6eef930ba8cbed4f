package o;

/**
 * The extensions known while an EntrySchema reads entries.
 */
class EntryRegistry {
}

/*
 * Keeps an array of entries together; the array is held as given, not copied.
 */
package app;

/**
 * Entries kept together as one group (SimpleEntryGroup).
 */
public class EntryGroup {
    private final Entry[] entries;

    public EntryGroup(Entry[] entries) {
        this.entries = entries;
    }
}

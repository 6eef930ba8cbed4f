/*
 * An EntryGroup built from an entries array, adding no behavior of its own.
 */
package app;

public class SimpleEntryGroup extends EntryGroup {
    public SimpleEntryGroup(Entry[] entries) {
        super(entries);
    }
}

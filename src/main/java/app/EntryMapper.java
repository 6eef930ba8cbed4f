/*
 * Maps an Entry to a Response and a Request to an Entry.
 */
package app;

public interface EntryMapper {
    Response toResponse(Entry entry);

    Entry toEntry(Request request);
}

/*
 * Contract for reading entries, scheduling and removing requests, and starting, flushing and
 * shutting down the store.
 */
package app;

public interface RequestStore {
    EntryReader readEntry(Entry entry);

    Entry.Builder newEntry(boolean flag);

    PendingRequest schedule(Request request, long delay);

    void start();

    void flush();

    void remove(Request request);

    void shutdown();
}

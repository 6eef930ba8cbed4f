package app;

/**
 * Reads a stored entry (RequestStore.readEntry).
 */
public interface EntryReader {
}

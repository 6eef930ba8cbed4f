package app;

/**
 * A request that the request store schedules and removes and that EntryMapper turns into an entry.
 */
public class Request {
}

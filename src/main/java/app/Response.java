package app;

/**
 * The response that EntryMapper makes from a stored entry.
 */
public class Response {
}

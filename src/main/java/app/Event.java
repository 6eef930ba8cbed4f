package app;

/**
 * An event written to an EventCallback.
 */
public class Event {
}

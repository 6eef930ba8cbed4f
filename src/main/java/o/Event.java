package o;

/**
 * An event handed to an EventCallback.
 */
class Event {
}

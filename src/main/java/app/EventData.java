package app;

/**
 * An event's parameters as EventSendTask hands them to the measurement service; its callers read
 * nothing of it.
 */
interface EventData {
}

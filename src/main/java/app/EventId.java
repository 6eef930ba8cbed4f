package app;

/**
 * What EventSendTask hands the measurement service with an event to say whose it is; its callers
 * read nothing of it.
 */
interface EventId {
}

package app;

/**
 * What a PendingIntentRequest is made for.
 */
class RequestOwner {
}

package app;

/**
 * What a PendingIntentRequest carries beside its PendingIntent.
 */
class RequestPayload {
}

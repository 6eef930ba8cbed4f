package o;

/**
 * A payload handed to a PayloadListenerHolder's listener (SafeWriteTask).
 */
class Payload {
}

package app;

/**
 * The kind of a DispatchableRequest.
 */
class RequestKey {
}

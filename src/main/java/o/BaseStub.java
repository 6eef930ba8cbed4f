package o;

/**
 * The base of the stub values kept in a pending-request map (PendingRequest).
 */
abstract class BaseStub {
}

package o;

/**
 * The type of an ApiCall.
 */
class CallType {
}

package o;

/**
 * The API that ExpiryYear's call belongs to; ExpiryYear reads nothing of it.
 */
interface AuthenticationMethods {
}

package o;

/**
 * Where a request goes.
 */
class Endpoint {
}

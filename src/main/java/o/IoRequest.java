package o;

/**
 * A request that an IoCallback is told about when it fails.
 */
interface IoRequest {
}

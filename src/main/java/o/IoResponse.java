package o;

/**
 * A response that an IoCallback receives.
 */
interface IoResponse {
}

package o;

/**
 * The type of result a RequestTask gives.
 */
class ResultType {
}

/*
 * An immutable pair of a status code and a value, both set once.
 */
package o;

/**
 * A request's status code and value, handed to an ApiClient.Callback.
 */
class RequestResult {
    final int status;
    final Object value;

    RequestResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}

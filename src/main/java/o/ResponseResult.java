/*
 * The response is fixed at construction; Listener receives EventResult values, not ResponseResult
 * instances.
 */
package o;

/**
 * A Response wrapped as a result, and the listener that event results are handed to.
 */
class ResponseResult {
    final Response response;

    ResponseResult(Response response) {
        this.response = response;
    }

    interface Listener {
        void onResult(EventResult result);
    }
}

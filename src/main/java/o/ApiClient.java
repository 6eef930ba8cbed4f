/*
 * Only the nested Callback is declared, and it hands over one RequestResult.
 */
package o;

/**
 * The client whose calls ReadCallbackHandler and TypedRequest answer (written from their calls).
 */
class ApiClient {
    interface Callback {
        void onResult(RequestResult result);
    }
}

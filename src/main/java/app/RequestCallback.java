/*
 * Receives the outcome of a tagged request: an error or a typed response.
 */
package app;

public interface RequestCallback {
    void onFailure(Object error, String tag);

    <T> void onSuccess(T response, String tag);
}

/*
 * Adapts a Volley success listener to RequestCallback, handing each response to onSuccess together
 * with the tag given at construction.
 */
package app;

public class ResponseForwarder<T> implements com.android.volley.Response.Listener<T> {
    private RequestCallback callback;
    private String tag;

    public ResponseForwarder(RequestCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(T response) {
        RequestCallback callback = this.callback;
        // With a null callback the response is dropped without error.
        if (callback != null) {
            callback.onSuccess(response, this.tag);
        }
    }
}

/*
 * Volley success listener that forwards each response to a RequestCallback, together with the tag
 * given at construction; when the callback is null, the response is dropped.
 */
package o;

import app.RequestCallback;

public class TaggedResponseListener<T> implements com.android.volley.Response.Listener<T> {
    private RequestCallback callback;
    private String tag;

    public TaggedResponseListener(RequestCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(T t) {
        if (this.callback != null) {
            this.callback.onSuccess(t, this.tag);
        }
    }

}

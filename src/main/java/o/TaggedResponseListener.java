package o;

public class TaggedResponseListener<T> implements com.android.volley.Response.Listener<T> {
    private ResponseCallback callback;
    private String tag;

    public TaggedResponseListener(ResponseCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    /**
     * The tag goes back with the result so one callback can tell requests apart. With no callback,
     * the response is dropped.
     */
    @Override
    public void onResponse(T t) {
        if (this.callback != null) {
            this.callback.onResult(t, this.tag);
        }
    }

}

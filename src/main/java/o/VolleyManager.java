/*
 * Process-wide holder for one Volley RequestQueue and one ImageLoader backed by an LruBitmapCache.
 * getInstance creates the singleton under a class lock. The constructor stores the context, builds
 * the queue, and then builds the loader, which needs the queue. addToRequestQueue tags each
 * request, can switch off its caching, and submits it to the shared queue.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public class VolleyManager {
    public static final String TAG = VolleyManager.class.getSimpleName();
    private static VolleyManager instance;
    private static Context appContext;
    private com.android.volley.toolbox.ImageLoader imageLoader;
    private app.BitmapCache cache;
    private com.android.volley.RequestQueue requestQueue;

    private VolleyManager(Context context) {
        // Only the first caller's context is kept, because later getInstance calls ignore theirs.
        // The queue uses that context's application context.
        appContext = context;
        requestQueue = getRequestQueue();
        imageLoader = getImageLoader();
    }

    public static VolleyManager getInstance(Context context) {
        synchronized ( VolleyManager.class ) {
            if (instance == null) {
                instance = new VolleyManager(context);
            }
            return instance;
        }
    }

    public com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public com.android.volley.toolbox.ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // The same object also goes into cache as an app.BitmapCache, so it implements both.
            app.LruBitmapCache bitmapCache = app.LruBitmapCache.get((androidx.fragment.app.FragmentManager) null);
            cache = bitmapCache;
            imageLoader = new com.android.volley.toolbox.ImageLoader(getRequestQueue(), bitmapCache);
        }
        return imageLoader;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> request, String tag) {
        addToRequestQueue(request, tag, false);
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> request, String tag, boolean z) {
        // A null or empty tag falls back to the class name, so all untagged requests share one
        // tag.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // When z is true, Volley's response cache is turned off for this request. When it is
        // false, the request's own setting stays.
        if (z) {
            request.setShouldCache(false);
        }
        getRequestQueue().add(request);
    }
}

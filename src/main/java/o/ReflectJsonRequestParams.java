/*
 * A Volley JSON request whose form params and headers come from reflective calls to methods named
 * write on classes returned by ClassLookup.resolve, each using the delegate set at construction.
 * getParams calls write on the delegate and, only if that returns non-null, calls again and uses
 * the second result as the params; otherwise it returns an empty HashMap. getHeaders calls a
 * static write with the delegate as its argument. In each method a reflection failure is unwrapped
 * to its cause and rethrown unchecked.
 */
package o;

import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReflectJsonRequestParams extends JsonObjectRequest {
    /**
     * This object is the receiver of both getParams calls and the argument of the getHeaders call.
     */
    final Object delegate;
    public ReflectJsonRequestParams(Object obj,int method, String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(method,url,jsonRequest,listener,errorListener);
        delegate = obj;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object params;
            try {
                // The thread time only feeds a sign test that forms part of the second lookup
                // argument.
                long threadTime = SystemClock.currentThreadTimeMillis();
                // getMethod with no parameter types finds a public no-argument write, including an
                // inherited one, and invoke runs it on the delegate.
                params = ((Class) ClassLookup.resolve(
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (threadTime > -1L ? 1 : (threadTime == -1L ? 0 : -1)) + 109, 34 - TextUtils.getCapsMode("", 0, 0)
                        )
                ).getMethod(
                        "write"  // Method write
                ).invoke(
                        delegate  // Object
                );
            } catch (Throwable e) {
                // Reflection wraps the target's exception; rethrow the original cause
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null first result skips the second call, so the caller gets an empty map instead
            // of null.
            if (params != null) {
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    return (Map<String, String>) ((Class) ClassLookup.resolve(
                                    (char) (1 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1))), 109 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34
                            )
                    ).getMethod(
                            "write"  // Method write
                    ).invoke(
                            delegate  // Object
                    );
                } catch (Throwable e) {
                    // This works like the first block: an exception thrown inside write is
                    // rethrown in place of its wrapper, and a failure with no cause is rethrown as
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A new mutable map is made on each call, so a caller can add to it without touching
            // shared state.
            return new HashMap<String, String>();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public String getBodyContentType() {
        // This keeps JsonObjectRequest's own JSON content type unchanged.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Here getMethod names a parameter type, also from ClassLookup.resolve, and invoke
                // gets null as its receiver. This write is therefore static and takes the delegate
                // as its one argument.
                return (Map<String,String>) ((Class) ClassLookup.resolve(
                                (char) ((realtimeNanos > 0L ? 1 : (realtimeNanos == 0L ? 0 : -1)) - 1), 111 + ExpandableListView.getPackedPositionChild(0L), 34 - View.MeasureSpec.getMode(0)
                        )
                ).getMethod(
                        "write" // Method write
                        , (Class) ClassLookup.resolve(
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 111 + ImageFormat.getBitsPerPixel(0), 34 + (Process.myPid() >> 22)
                                )
                ).invoke(
                        null // Object
                        , delegate
                );
            } catch (Throwable e) {
                // Reflection wraps the target's exception; rethrow the original cause
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // The rethrow goes through sneakyThrow, so checked exceptions pass out of getHeaders
            // unwrapped.
            throw sneakyThrow(th);
        }

    }
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

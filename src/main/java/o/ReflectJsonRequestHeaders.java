/*
 * A Volley JSON request whose headers come from a static method named write. The method is found
 * by reflection on a class from ClassLookup.resolve and is called with the delegate object given
 * at construction.
 */
package o;

import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * A request for retrieving a {@link JSONObject} response body at a given URL.
 */
public class ReflectJsonRequestHeaders extends JsonObjectRequest {
    /**
     * This is the sole argument passed to the reflective header call, and it is set once in the
     * constructor.
     */
    final Object delegate;
    public ReflectJsonRequestHeaders(Object obj,int method, String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(method,url,jsonRequest,listener,errorListener);
        delegate = obj;
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                // Both the declaring class and write's parameter type come from
                // ClassLookup.resolve with computed arguments. invoke gets null as its receiver,
                // so write must be static, and its result is cast to the header map without
                // checking.
                return ((Map<String,String>) ((Class) ClassLookup.resolve((char) (KeyEvent.getMaxKeyCode() >> 16), 110 + KeyEvent.normalizeMetaState(0), 34 - (Process.myPid() >> 22))).getDeclaredMethod("write" // Method write
                        , (Class) ClassLookup.resolve( (char) View.MeasureSpec.getMode(0), 110 + (ViewConfiguration.getPressedStateDuration() >> 16), 34 + Gravity.getAbsoluteGravity(0, 0))
                ).invoke(null, delegate  // Object
                ));
            } catch (Throwable e) {
                // Reflection wraps the target's exception; rethrow the original cause
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // sneakyThrow lets any Throwable, checked or not, escape getHeaders, which declares
            // none.
            throw sneakyThrow(th);
        }
    }
	/**
	 * The unchecked cast to T lets the compiler accept throwing a checked exception. The method
	 * never returns normally, and its RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    	throw (T) t;
    }
}

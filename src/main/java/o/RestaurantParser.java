/*
 * Builds a list of Restaurant objects from the "restaurants" array of a JSON object, one per
 * element and in array order. For each element it first makes a no-argument reflective call on a
 * class from ClassRegistry. It then fetches an app.OrderSource.Type value the same way and passes
 * its text, with the element's object, to StoreParser.parseStore. Exceptions from the reflective
 * calls are unwrapped to their cause and leave the method unchecked through rethrow.
 */
package o;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import model.Restaurant;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantParser {
    public static List<Restaurant> parseRestaurants(JSONObject json) {
        try {
            List<Restaurant> list = new ArrayList<>();
            JSONArray array = json.optJSONArray("restaurants");
            for (int i = 0; i < array.length(); i++) {
                try {
                    char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int start = TextUtils.indexOf("", '0', 0) + 27;
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassRegistry.lookup(c, start,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20)).getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                app.OrderSource.Type key;
                try {
                    // The invoked method's result is cast to app.OrderSource.Type, so a value of
                    // any other type fails with ClassCastException.
                    key = (app.OrderSource.Type) ((Class) ClassRegistry.lookup((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26,
                            (ViewConfiguration.getTouchSlop() >> 8) + 20))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // optJSONObject gives null when the element at i is not a JSON object, and that
                // null is passed to parseStore.
                list.add(StoreParser.parseStore(key.toString(), array.optJSONObject(i)));
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast to T throws the original throwable without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

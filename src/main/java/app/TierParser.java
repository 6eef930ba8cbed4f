/*
 * Builds a Tier from a JSON object. It first makes two reflective static calls, and reads the
 * name, id and level list only when the second call returns true. If it returns false, an empty
 * Tier comes back. Any failure, checked or not, reaches the caller unwrapped and undeclared
 * through rethrow.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TierParser {
    public static Tier parse(JSONObject json) {
        try {
            Tier tier = new Tier();
            // Both calls go to classes resolved at runtime; only the second result decides whether fields are read.
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                        26 - Color.green(0), 20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps a failure of the called method in InvocationTargetException,
                // so the cause is rethrown to expose the real error. A failure with no cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean enabled;
            try {
                char key = (char) View.combineMeasuredStates(0, 0);
                int offset = Color.rgb(0, 0, 0) + 16777242;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The result is unboxed from Boolean, so a null return throws
                // NullPointerException, which is rethrown like any other failure.
                enabled = (Boolean) ((Class) ClassResolver.resolve(key, offset,
                        21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (enabled) {
                tier.setName(JsonFields.getString(json, "name"));
                tier.setId(JsonFields.getString(json, "id"));
                JSONArray levelsJson = json.optJSONArray("levels");
                List<TierLevel> levels = new ArrayList<>();
                // Without a "levels" array, setLevels is never called and the Tier keeps its
                // default levels. An empty array sets an empty list.
                if (levelsJson != null) {
                    for (int i = 0; i < levelsJson.length(); i++) {
                        // optJSONObject gives null for an entry that is not an object, and that
                        // null is passed on to TierLevelParser.
                        levels.add(TierLevelParser.parse(levelsJson.optJSONObject(i)));
                    }
                    tier.setLevels(levels);
                }
            }
            return tier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

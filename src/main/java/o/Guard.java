/*
 * Remembers objects in one shared weak set, so an entry vanishes once nothing else holds its
 * object; both methods lock the set because WeakHashMap is not thread-safe.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a feature that once crashed switched off: report marks the object whose code threw, and
 * isDisabled tells callers such as InputTypeDetector to skip it from then on.
 */
public final class Guard {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    private Guard() {
    }

    public static boolean isDisabled(Object object) {
        synchronized (crashingObjects) {
            return crashingObjects.contains(object);
        }
    }

    public static void report(Throwable throwable, Object object) {
        synchronized (crashingObjects) {
            // Adding an object already present leaves a single entry; membership follows the
            // object's equals and hashCode.
            crashingObjects.add(object);
        }
    }
}

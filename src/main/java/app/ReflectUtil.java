/*
 * Passes key, start and length unchanged to HelperClasses.forKey and returns the class it gives.
 */
package app;

import o.HelperClasses;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    public static Class<?> classFor(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

/*
 * Static-only wrapper that passes key, start and length unchanged to HelperClasses.forKey; the
 * private constructor blocks instances.
 */
package app;

import o.HelperClasses;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class NativeLoader {

    private NativeLoader() {
    }

    public static Class<?> className(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

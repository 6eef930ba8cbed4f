/*
 * A static-only wrapper that passes key, start and length straight to HelperClasses.forKey; the
 * private constructor prevents instances.
 */
package coupons;

import o.HelperClasses;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class ClassResolver {

    private ClassResolver() {
    }

    public static Class<?> resolve(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

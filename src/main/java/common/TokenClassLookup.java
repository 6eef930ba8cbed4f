/*
 * Passes key, start and length unchanged to HelperClasses.forKey and returns the class it gives.
 */
package common;

import o.HelperClasses;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class TokenClassLookup {

    /**
     * Private, so the class only offers its static method.
     */
    private TokenClassLookup() {
    }

    public static Class<?> find(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

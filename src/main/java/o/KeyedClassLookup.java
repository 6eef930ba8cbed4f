/*
 * A stateless static front that passes key, start and length unchanged to HelperClasses.forKey and
 * returns the class it gives.
 */
package o;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class KeyedClassLookup {

    private KeyedClassLookup() {
    }

    public static Class<?> lookupClass(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

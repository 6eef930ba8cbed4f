/*
 * load and lookup make the identical call to HelperClasses.forKey with unchanged arguments, so the
 * two are interchangeable.
 */
package o;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class TokenClassTable {

    private TokenClassTable() {
    }

    public static Class<?> load(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }

    public static Class<?> lookup(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

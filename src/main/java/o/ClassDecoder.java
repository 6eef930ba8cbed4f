/*
 * Two interchangeable static entry points, decode and loadClass, each pass their three arguments
 * unchanged to HelperClasses.forKey and return its class.
 */
package o;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class ClassDecoder {

    private ClassDecoder() {
    }

    public static Class<?> decode(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }

    public static Class<?> loadClass(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

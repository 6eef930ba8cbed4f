/*
 * Static class lookups. find, lookup, resolve and findClass with three ints all forward those ints
 * unchanged to HelperClasses.forKey, while findClass with a name goes through Class.forName.
 */
package o;

/** Finds one of the app's own classes by the key that callers compute; see o.HelperClasses. */
public final class ClassLookup {

    private ClassLookup() {
    }

    public static Class<?> find(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }

    /** The class of that name, or null when it is not there. */
    public static Class<?> findClass(String name) {
        try {
            // Class.forName also initializes the class, using the class loader of this class;
            // errors other than ClassNotFoundException, such as a failing static initializer,
            // still reach the caller.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Class<?> findClass(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }

    public static Class<?> lookup(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }

    public static Class<?> resolve(int key, int start, int length) {
        return HelperClasses.forKey(key, start, length);
    }
}

/*
 * Looks up libcore.io.Memory once, by reflection, and reports it usable only when the class exists
 * and Robolectric is not on the class path.
 */
package o;

final class ClassProbe {
    
    private static final Class<?> MEMORY_CLASS = classForName("libcore.io.Memory");
    private static final boolean ROBOLECTRIC_PRESENT = classForName("org.robolectric.Robolectric") != null;

    static boolean isMemoryClassAvailable() {
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    private static <T> Class<T> classForName(String className) {
        try {
            // Throwable is caught, so linkage errors as well as a missing class give null.
            return (Class<T>) Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}

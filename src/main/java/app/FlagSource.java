/*
 * Holds a package name. Instances come only from of(), which builds a new object on every call,
 * and getFlag returns null for every name.
 */
package app;

/**
 * Where one package's measurement flags are set. The flag service that sets them on a device is not
 * on this host (nothing is set), so each flag reads its default.
 */
final class FlagSource {
    private final String packageName;

    private FlagSource(String packageName) {
        this.packageName = packageName;
    }

    static FlagSource of(String packageName) {
        return new FlagSource(packageName);
    }

    final Object getFlag(String name) {
        return null;
    }
}

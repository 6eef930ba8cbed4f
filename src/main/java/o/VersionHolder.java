/*
 * The version name is a compile-time constant, so callers build it into their own code; the
 * private constructor stops any instance.
 */
package o;

/**
 * The build information that VersionInfo reads: the version name that the manifest gives.
 */
final class VersionHolder {
    static final String version = "1.0";

    private VersionHolder() {
    }
}

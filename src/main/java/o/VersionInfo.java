package o;

public final class VersionInfo {

    /**
     * Returns the version string, or null when the class holding it is unavailable.
     */
    public static String getVersion() {
        try {
            return VersionHolder.version.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}

/*
 * An immutable record of a version change. The fields are public and final, so readers use them
 * directly without getters.
 */
package app;

/**
 * A change of the app's version: the new one, the old one and what reported it.
 */
public final class VersionChange {
    public final int newVersion;
    public final int oldVersion;
    public final ChangeSource source;

    public VersionChange(int newVersion, int oldVersion, ChangeSource source) {
        this.newVersion = newVersion;
        this.oldVersion = oldVersion;
        this.source = source;
    }
}

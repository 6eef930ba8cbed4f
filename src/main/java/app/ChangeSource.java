/*
 * An enum with a single constant, so DEFAULT is the only non-null source value.
 */
package app;

/** What reported a version change (app.VersionChange). */
public enum ChangeSource {
    DEFAULT
}

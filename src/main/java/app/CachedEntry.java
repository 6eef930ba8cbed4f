package app;

/** The element type of app.FieldFormActivity's static set cachedEntries, which nothing reads or fills. */
public class CachedEntry {
}

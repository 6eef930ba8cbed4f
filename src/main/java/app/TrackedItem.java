package app;

/** The element type of app.FieldFormActivity's static set trackedItems, which nothing reads or fills. */
public class TrackedItem {
}

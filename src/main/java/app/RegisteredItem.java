package app;

/** The element type of app.FieldFormActivity's static set registeredItems, which nothing reads or fills. */
public class RegisteredItem {
}

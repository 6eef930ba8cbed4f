/*
 * Eager singleton: its one instance is created when the class loads, the constructor is private,
 * and get always returns that instance.
 */
package o;

/**
 * The one statistics instance that MessageSchemaProvider takes when it loads.
 */
final class Stats {
    private static final Stats INSTANCE = new Stats();

    private Stats() {
    }

    static Stats get() {
        return INSTANCE;
    }
}

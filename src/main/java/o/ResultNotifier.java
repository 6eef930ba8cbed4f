/*
 * A single callback that takes no arguments and returns nothing.
 */
package o;

/**
 * Told when a ConnectionlessResultCallback has handled its result.
 */
interface ResultNotifier {
    void finish();
}

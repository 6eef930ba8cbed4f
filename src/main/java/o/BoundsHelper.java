/*
 * Package-private class whose only member is a public empty constructor.
 */
package o;

class BoundsHelper {
    public BoundsHelper() {
    }
}

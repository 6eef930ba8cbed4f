/*
 * Empty class with only a public no-argument constructor and no state or behavior.
 */
package o;

class Looping {
    public Looping() {}
}

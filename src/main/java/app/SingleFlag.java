/*
 * Contract for an object exposing one boolean flag.
 */
package app;

public interface SingleFlag {
    boolean isEnabled();
}

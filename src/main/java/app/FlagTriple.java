/*
 * Contract for an object exposing three boolean flags.
 */
package app;

public interface FlagTriple {
    boolean firstFlag();

    boolean secondFlag();

    boolean thirdFlag();
}

/*
 * Contract for an object exposing two boolean flags.
 */
package app;

public interface FlagPair {
    boolean firstFlag();

    boolean secondFlag();
}

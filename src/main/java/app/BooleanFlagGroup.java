/*
 * Declares five no-argument boolean flags that BooleanFlagGroupImpl answers and callers read one
 * by one.
 */
package app;

/**
 * Five measurement flags, read through BooleanFlagGroupProvider's static accessors.
 */
public interface BooleanFlagGroup {
    boolean firstFlag();

    boolean secondFlag();

    boolean thirdFlag();

    boolean fourthFlag();

    boolean fifthFlag();
}

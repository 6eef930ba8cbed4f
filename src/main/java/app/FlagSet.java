/*
 * Three independent boolean queries with no parameters; implementations decide each value.
 */
package app;

/**
 * Three measurement flags, read through FlagSetSupplier's static accessors.
 */
public interface FlagSet {
    boolean isFirstEnabled();

    boolean isSecondEnabled();

    boolean isThirdEnabled();
}

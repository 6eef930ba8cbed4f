/*
 * Declares one no-argument check that answers true or false.
 */
package app;

public interface Condition {
    boolean test();
}

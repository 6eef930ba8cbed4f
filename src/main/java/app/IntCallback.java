/*
 * Adds to Callback a method that receives a single int value.
 */
package app;

public interface IntCallback extends Callback {
    void accept(int value);
}

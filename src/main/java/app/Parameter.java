/*
 * Contract for a typed value that reports its class, value and size, and can be reset.
 */
package app;

public interface Parameter<Z> {
    Class<Z> getType();

    Z getValue();

    int getSize();

    void reset();
}

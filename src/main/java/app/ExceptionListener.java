/*
 * Callback with a single method that receives an Exception.
 */
package app;

public interface ExceptionListener {
    void read(Exception exception);
}

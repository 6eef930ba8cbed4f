/*
 * Holds one value per thread, starting as Boolean false in each thread.
 */
package app;

final class BooleanThreadLocal extends ThreadLocal {
    BooleanThreadLocal() {
    }

    @Override
    protected final Object initialValue() {
        return false;
    }
}

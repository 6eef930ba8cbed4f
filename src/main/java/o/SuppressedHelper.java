/*
 * One shared instance whose method attaches exception to cause through Throwable.addSuppressed.
 */
package o;

/**
 * Holds the platform's way of adding a suppressed exception, used by ThrowableUtils.
 */
final class SuppressedHelper {
    static final SuppressedHelper impl = new SuppressedHelper();

    void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}

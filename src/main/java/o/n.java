package o;

/**
 * The native library must be loaded before the first call, or UnsatisfiedLinkError is thrown.
 */
public class n {
    /**
     * Native function returning an int value.
     */
    public static native int a();
}

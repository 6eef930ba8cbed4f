/*
 * Declares three static native methods, each mapping a String to an int.
 */
package o;

public class f {

    public static native int a(String str);

    public static native int b(String str);

    public static native int c(String str);
}

/*
 * Declares one static native method that takes a String and returns an int.
 */
package o;

public class p {
    public static native int a(String paramString);
}

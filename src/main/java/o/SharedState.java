/*
 * Public static fields and a lock object that any class can reach without an instance.
 */
package o;

public final class SharedState {
    public static final Object LOCK = new Object();
    public static char sCharA;
    public static char sCharB;
    public static int sIntA;
    public static int sIntB;
    public static byte sByte;
    public static int sharedCounter = 0;
}

/*
 * Exposes a single static method whose body is implemented in native code.
 */
package o;

public class NativeBridge {
    public static native int d(String str, int i);
}

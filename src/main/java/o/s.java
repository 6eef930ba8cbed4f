package o;

// Holder of a method implemented in native code.
public class s {

    private static long seed = 1191994437067484995L;

    private static int mode = 1;

    private static int counter;

    /**
     * Implemented in a native library; calling it before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String e(String inputString);

}

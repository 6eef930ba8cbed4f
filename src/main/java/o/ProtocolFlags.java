/*
 * Defines twelve single-bit flags, powers of two from 1 to 2048, that combine with OR and are
 * tested with AND.
 */
package o;

public final class ProtocolFlags {
    public static final int FLAG_1 = 1;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_128 = 128;
    public static final int FLAG_16;
    public static final int FLAG_2;
    public static final int FLAG_2048 = 2048;
    public static final int FLAG_256 = 256;
    public static final int FLAG_32 = 32;
    public static final int FLAG_4;
    public static final int FLAG_512;
    public static final int FLAG_64 = 64;
    public static final int FLAG_8;

    static {
        FLAG_16 = 16;
        FLAG_512 = 512;
        FLAG_2 = 2;
        FLAG_4 = 4;
        FLAG_8 = 8;
    }
}

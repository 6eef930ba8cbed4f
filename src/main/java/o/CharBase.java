/*
 * Wraps Character.digit, so a char that is not a digit in the given radix gives -1.
 */
package o;

/**
 * Base of CharUtilsBase: the digit lookup that getDecimalValue uses.
 */
public class CharBase {
    public static final int digit(char c, int radix) {
        return Character.digit((int) c, radix);
    }
}

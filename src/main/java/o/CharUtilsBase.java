/*
 * Static character helpers: one gives a char's decimal digit value or throws, the other compares
 * two chars with optional case folding.
 */
package o;

public class CharUtilsBase extends CharBase {
    public static final int getDecimalValue(char receiver) throws Throwable {
        int digit = CharUtils.digit(receiver, 10);
        // Any negative result from digit is taken as "not a radix-10 digit", so the caller gets an
        // exception instead of a negative value.
        if (digit < 0)
            throw (Throwable) new IllegalArgumentException("Char " + receiver + " is not a decimal digit");
        return digit;
    }

    public static final boolean equalsChar(char receiver, char other, boolean ignoreCase) {
        if (receiver == other)
            return true;
        if (!ignoreCase)
            return false;
        char upperA = Character.toUpperCase(receiver);
        char upperB = Character.toUpperCase(other);
        // Lowercasing both uppercased forms as well catches letters whose uppercase forms differ
        // but whose lowercase forms agree.
        return (upperA == upperB) || (Character.toLowerCase(upperA) == Character.toLowerCase(upperB));
    }
}

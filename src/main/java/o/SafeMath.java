/*
 * multiply works in long, where any two ints multiply without overflow, then clamps, so 100000 *
 * 100000 gives Integer.MAX_VALUE.
 */
package o;

/**
 * Integer arithmetic that stops at the int range instead of overflowing (StreamUtils).
 */
final class SafeMath {
    private SafeMath() {
    }

    static int multiply(int a, int b) {
        long product = (long) a * b;
        if (product > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (product < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) product;
    }
}

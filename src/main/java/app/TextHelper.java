package app;

/**
 * Static helper; whitespace-only text counts as non-empty in isEmpty.
 */
final class TextHelper {

    /**
     * Determines if a CharSequence is empty or null.
     *
     * @param cs input to test
     * @return true if empty else false
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}

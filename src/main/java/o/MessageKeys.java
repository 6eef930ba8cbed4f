package o;

/**
 * Helper class with static methods that build indexed message keys such as "pr1" or "&il5".
 */
public final class MessageKeys {

    /**
     * The prefix is "cd". For example, cdKey(3) gives "cd3".
     */
    public static String cdKey( int index) {
        return build("cd", index);
    }

    public static String cmKey( int index) {
        return build("cm", index);
    }

    /**
     * Appends the index to the prefix. A non-positive index is logged and gives an empty string.
     */
    private static String build(String start, int index){
        // Zero and negative indexes give "" rather than an exception, so callers must check for an
        // empty key.
        if (index <= 0 ) {
            LogHelper.log("index out of range for prefix", start);
            return "";
        }
        // The 11 extra chars hold any int in decimal, sign included, so the builder never needs to
        // grow.
        StringBuilder result = new StringBuilder(start.length() + 11);
        result.append(start);
        result.append(index);
        return result.toString();
    }

    /**
     * Builds the key with the AMPERSAND(&) prefix.
     * Example: &pr1
     */
    public static String ampPrKey( int index) {
        return build("&pr", index);
    }

    /**
     * Builds the key without the AMPERSAND(&) prefix.
     * Example: pr1
     */
    public static String prKey( int index) {
        return build("pr", index);
    }

    /**
     * Builds the key with the AMPERSAND(&) prefix.
     * Example: &promo1
     */
    public static String ampPromoKey( int index) {
        return build("&promo", index);
    }

    /**
     * Builds the key without the AMPERSAND(&) prefix.
     * Example: promo1
     */
    public static String promoKey( int index) {
        return build("promo", index);
    }

    /**
     * Builds the key for the given index.
     * Example: pi6
     */
    public static String piKey( int productIndex) {
        return build("pi", productIndex);
    }

    /**
     * Builds the key with the AMPERSAND(&) prefix.
     * Example: &il5
     */
    public static String ampIlKey( int listIndex) {
        return build("&il", listIndex);
    }

    /**
     * Builds the key without the AMPERSAND(&) prefix.
     * Example: il5
     */
    public static String ilKey( int listIndex) {
        return build("il", listIndex);
    }

}

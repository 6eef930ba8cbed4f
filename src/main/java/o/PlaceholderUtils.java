/*
 * Tests strings for blankness.
 */
package o;

import java.util.regex.Pattern;

public class PlaceholderUtils
{
    private static final Pattern PLACEHOLDER_PATTERN;
    
    static {
        PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");
    }
    
    /**
     * Null, empty and whitespace-only strings such as " " all count as blank.
     */
    public static boolean isBlank(final String s) {
        return s == null || s.trim().isEmpty();
    }
}

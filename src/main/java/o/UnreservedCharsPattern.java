/*
 * Compiles a pattern for 1 to 900 letters, digits or -_.~% characters.
 */
package o;

import java.util.regex.Pattern;

public class UnreservedCharsPattern {
    private static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
}

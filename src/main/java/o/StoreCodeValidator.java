/*
 * Stateless check for whether a string is a single token: non-null, non-empty and without space
 * characters.
 */
package o;

public final class StoreCodeValidator {
    public static final StoreCodeValidator INSTANCE = new StoreCodeValidator();

    private StoreCodeValidator() {
    }

    /** Returns true when the string is non-empty and contains no space. */
    public static final boolean isSingleToken(String str) {
        boolean hasSpace = true;
        if (str != null) {
            if (!(str.length() == 0)) {
                // Only the plain space is searched, so tabs or newlines still pass; "A12" gives -1
                // and true, "A 12" gives 1 and false.
                if (kotlin.text.StringsKt.indexOf((CharSequence) str, ' ', 0, false) < 0) {
                    hasSpace = false;
                }
                if (hasSpace) {
                    return false;
                }
                return true;
            }
        }
        // Both null and "" reach this line and yield false.
        return false;
    }
}

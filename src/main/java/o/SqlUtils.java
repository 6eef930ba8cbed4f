/*
 * Helpers for building SQL text, chiefly the "?" placeholder list for an IN clause.
 */
package o;

public class SqlUtils {
    /**
     * Shared zero-length array.
     */
    public static final String[] EMPTY = new String[0];

    public static StringBuilder createBuilder() {
        return new StringBuilder();
    }

    // Appends "count" comma-separated "?" placeholders
    public static void appendPlaceholders(StringBuilder stringBuilder, int count) {
        int index = 0;
        while (index < count) {
            stringBuilder.append("?");
            // Omits the comma after the last "?": count 3 gives "?,?,?", and a count of 0 or less
            // appends nothing.
            if (index < count - 1) {
                stringBuilder.append(",");
            }
            ++index;
        }
    }
}

/*
 * Throws NullPointerException with the argument's name on null; otherwise returns the value
 * unchanged, so it can wrap an assignment.
 */
package o;

/**
 * Argument checks of the schema registry.
 */
final class SchemaChecks {
    private SchemaChecks() {
    }

    static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}

/*
 * A read-only pair made of a name and a value, both as strings.
 */
package o;

public interface NamedValue {
    String getName();

    String getValue();
}

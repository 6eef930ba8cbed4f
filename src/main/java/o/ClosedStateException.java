/*
 * Unchecked IllegalStateException subtype that adds only a serialization version id.
 */
package o;

public class ClosedStateException extends IllegalStateException {
    private static final long serialVersionUID = 5868657401162844497L;
}

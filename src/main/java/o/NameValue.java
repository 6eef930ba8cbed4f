package o;

/**
 * <p>A holder for a name/value pair.</p>
 */
public class NameValue {
    /**
     * Public mutable fields, both null until set; no equals or hashCode.
     */
    public String name;
    public String value;
}

/*
 * One method: the object's value as text, for callers that need only that.
 */
package o;

/** Something that has a text value (ValuePair is one). */
public interface HasValue {
    String getValue();
}

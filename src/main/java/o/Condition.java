/*
 * A generic predicate that reports whether a given value matches.
 */
package o;

public interface Condition<T> {
    boolean matches(T t);
}

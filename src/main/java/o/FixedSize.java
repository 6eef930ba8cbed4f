/*
 * A marker subtype of SizeConstraint that adds no members.
 */
package o;

public interface FixedSize extends SizeConstraint {
}

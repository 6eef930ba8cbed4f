package o;

/** A constraint on a size; FixedSize narrows it. It adds no members. */
public interface SizeConstraint {
}

package o;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CharIterator;
import kotlin.ranges.CharProgressionIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

/**
 * A range of values of type `Char` with a step.
 */
public class CharStepRange implements Iterable<Character> {

    /**
     * endInclusive
     *
     * @return the char
     */
    public final char getEndInclusive() {
        return endInclusive;
    }

    /**
     * start
     *
     * @return the char
     */
    public final char getStart() {
        return start;
    }

    private final char start;
    private final char endInclusive;
    private final int step;

    /**
     * Creates a range from start to endInclusive with the given step.
     *
     * @param start          start
     * @param endInclusive   endInclusive
     * @param step           step
     */
    public CharStepRange(char start, char endInclusive, int step) {
        // A zero step never moves away from start, so iteration could not end.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Negating Integer.MIN_VALUE gives Integer.MIN_VALUE again, so the -step printed by
        // toString would be wrong.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.start = start;
        // The end is normalized by ProgressionMath.lastElement, so getEndInclusive may differ from
        // the constructor argument.
        this.endInclusive = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public Iterator<Character> iterator() {
        return (Iterator<Character>) createIterator();
    }

    public CharIterator createIterator() {

        return new CharProgressionIterator(start, endInclusive, step);
    }

    /**
     * Checks if the range is empty.
     *
     * The range is empty if [start] is greater than [endInclusive], for a range with a positive step direction,
     * or if [start] is less than [endInclusive], for a range with a negative step direction.
     */
    public boolean isEmpty() {

        return step > 0 ? Intrinsics.compare(start, endInclusive) > 0 : Intrinsics.compare(start, endInclusive) < 0;
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges are equal, whatever their bounds and step. Non-empty ranges must match
        // on start, end and step.
        return other instanceof  CharStepRange && (isEmpty() && ((CharStepRange) other).isEmpty() ||
                start == ((CharStepRange) other).start && endInclusive == ((CharStepRange) other).endInclusive && step == ((CharStepRange) other).step);
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 so that hashCode agrees with equals.
        return isEmpty() ? -1 : (31 * (int) start + (int) endInclusive) * 31 + step;
    }

    @Override
    public String toString() {
        // A negative step prints as "downTo" with its magnitude, so a step of -2 shows "step 2".
        return step > 0 ? start + ".." + endInclusive + " step " + step : start + " downTo " + endInclusive + " step " + -step;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ConstructorMarker Companion = new ConstructorMarker(null);
}

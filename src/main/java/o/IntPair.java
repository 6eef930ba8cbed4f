package o;

/**
 * Immutable pair of ints with value-based equality.
 */
public class IntPair {

    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }

    @Override
    public final String toString() {
        // For example, first 3 and second 5 give "3(5)".
        return first + "(" + second + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj;
        if (first == other.first && second == other.second) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, though order is lost: (3,5) and (5,3) both hash to 6, and every
        // (n,n) hashes to 0.
        return first ^ second;
    }
}

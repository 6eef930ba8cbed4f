/*
 * Holds two MatchPart values and an optional MatchPattern as an immutable value; equality and
 * hashing treat a null component as matching only another null.
 */
package o;

final class MatchEntry {
    private final MatchPart first;
    private final MatchPart second;
    private final MatchPattern third;
    private final boolean flag;

    MatchEntry(MatchPart first, MatchPart second, MatchPattern third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;

    }
    MatchPart first() {return first;}
    MatchPart second() {return second;}
    MatchPattern third() {return third;}

    public boolean hasNoSecond() {return second == null;}
    
    @Override
    public String toString() {
        // A null pattern prints as "null" instead of calling getValue on it.
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.getValue()) + " ]";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MatchEntry)) return false;
        MatchEntry otherEntry = (MatchEntry) other;
        // Components are compared position by position, so two entries that both lack a second
        // part can still be equal.
        return equalOrBothNull(first, otherEntry.first) &&
                equalOrBothNull(second, otherEntry.second) &&
                equalOrBothNull(third, otherEntry.third);
    }

    private static boolean equalOrBothNull(Object o1, Object o2) {
        if (o1 == null) return o2 == null;
        return o1.equals(o2);
    }

    @Override
    public int hashCode() {
        // XOR of the component hashes, with null counting as 0; swapping first and second gives
        // the same hash, but equals still tells them apart.
        return hashOf(first) ^ hashOf(second) ^ hashOf(third);
    }

    private static int hashOf(Object o) {
        return (o == null) ? 0 : o.hashCode();
    }
}

/*
 * Static helpers over java.util.regex that return Kotlin-style results. matchEntire and findFrom
 * wrap a successful match in a MatchSequence or return null, range and groupRange turn start and
 * end into IntRanges, and toFlags ORs flag values together. Each public method just forwards to a
 * private one.
 */
package o;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class MatchHelper {
    public static final RegexMatch matchEntire(Matcher $this$matchEntire, CharSequence input) {
        return matchesWhole($this$matchEntire, input);
    }

    public static final int toFlags(Iterable $this$toFlags) {
        return orAll($this$toFlags);
    }

    public static final IntRange range(MatchResult receiver) {
        return rangeOf(receiver);
    }

    public static final IntRange groupRange(MatchResult receiver, int index) {
        return groupRangeOf(receiver, index);
    }

    public static final RegexMatch findFrom(Matcher $this$findFrom, int startIndex, CharSequence input) {
        return findAt($this$findFrom, startIndex, input);
    }

    /**
     * Flags with values 2 and 8 give 10; an empty iterable gives 0.
     */
    private static final int orAll(Iterable<? extends MaskedFlag> flags) {
        int result = 0;
        for (MaskedFlag flag : flags) {
            result |= flag.getValue();
        }
        return result;
    }

    private static final RegexMatch findAt(Matcher matcher, int startIndex, CharSequence input) {
        // Matcher.find(int) resets the matcher and scans from startIndex, throwing for an index
        // outside the input; no match yields null.
        return !matcher.find(startIndex) ? null : (RegexMatch) new MatchSequence(matcher, input);
    }

    private static final RegexMatch matchesWhole(Matcher matcher, CharSequence input) {
        return !matcher.matches() ? null : (RegexMatch) new MatchSequence(matcher, input);
    }

    private static final IntRange rangeOf(MatchResult result) {
        // until excludes the end: start 2 and end 5 cover 2, 3 and 4, and an empty match gives an
        // empty range.
        return RangesKt.until(result.start(), result.end());
    }

    private static final IntRange groupRangeOf(MatchResult result, int index) {
        // A group that took no part in the match has start and end -1, so its range is empty.
        return RangesKt.until(result.start(index), result.end(index));
    }
}

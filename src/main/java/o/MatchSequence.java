package o;
import kotlin.ranges.IntRange;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/**
 * Regex match backed by a {@link Matcher} and the input it was run on.
 */
final class MatchSequence implements RegexMatch {

    private final Matcher matcher;

    /**
     * The input the matcher runs on, used to find the start of the next match.
     */
    private final CharSequence input;

    public MatchSequence(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        groups = new MatchSequence$Groups(this);
    }

    private final MatchGroupLookup groups;

    /**
     * Static accessor that lets the groups view reach the private result().
     */
    public static final MatchResult resultOf(MatchSequence sequence) {
        return sequence.result();
    }

    /**
     * The matcher viewed as the result of its last match.
     */
    private final MatchResult result() {
        return (MatchResult) matcher;
    }

    @Override
    public IntRange getRange() {
        return MatchHelper.range(result());
    }

    @Override
    public RegexMatch next() {
        RegexMatch nextMatch;
        // An empty match advances by one so the next search does not find it again.
        int oldResultEndIndex = result().end() + (result().end() != result().start() ? 0 : 1);
        // Past the end there is nothing left to search; e.g. an empty match at 5 in a 5-char input
        // gives 6.
        if (oldResultEndIndex <= input.length()) {
            // A fresh matcher from the same pattern, so this match's matcher is left as it is.
            Matcher nextMatcher = matcher.pattern().matcher(input);
            nextMatch = MatchHelper.findFrom(nextMatcher, oldResultEndIndex, input);
        } else {
            nextMatch = null;
        }
        return nextMatch;
    }
}

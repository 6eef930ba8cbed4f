/*
 * getRange gives the matched indices, and next gives the following match.
 */
package o;

import kotlin.ranges.IntRange;

/**
 * One match of a regular expression, as MatchHelper finds it (MatchSequence is the one kind).
 */
public interface RegexMatch {
    IntRange getRange();

    RegexMatch next();
}

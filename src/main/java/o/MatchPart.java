package o;

/**
 * One side of a MatchEntry.
 */
interface MatchPart {
}

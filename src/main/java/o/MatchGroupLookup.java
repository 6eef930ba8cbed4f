package o;

/**
 * The groups of one match (MatchSequence$Groups).
 */
public interface MatchGroupLookup {
}

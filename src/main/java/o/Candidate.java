package o;

/**
 * One candidate that RectSorter ranks by score.
 */
public interface Candidate {
}

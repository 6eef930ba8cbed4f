package o;

/**
 * How a SearchStrategy searches.
 */
public class Options {
}

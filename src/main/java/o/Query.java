package o;

/**
 * What a SearchStrategy looks for.
 */
public class Query {
}

package o;

/** The result of an operation that a ResultCallback is told of on success. */
public class Result {
}

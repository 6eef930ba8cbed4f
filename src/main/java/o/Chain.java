package o;

/**
 * A call's way through the interceptors.
 */
public interface Chain {
}

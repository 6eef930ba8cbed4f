package o;

/**
 * The source that a RequestInterceptor intercepts.
 */
public interface ValueSource {
}

package o;

/**
 * The scope that a RequestInterceptor returns for a request.
 */
public interface RequestScope {
}

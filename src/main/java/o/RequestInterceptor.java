/*
 * Produces a RequestScope from a ValueSource through its single intercept method.
 */
package o;

public interface RequestInterceptor {

    RequestScope intercept(final ValueSource process);
}

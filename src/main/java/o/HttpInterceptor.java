/*
 * Declares one step: given the chain, return the response it leads to.
 */
package o;

/**
 * Intercepts an HTTP call on its way through a Chain (RequestExecutor is the one that connects;
 * o.RequestInterceptor is another shape).
 */
public interface HttpInterceptor {
    HttpResponse intercept(Chain chain);
}

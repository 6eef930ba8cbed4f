/*
 * proceed passes the request on with the allocation, stream and connection the next step should
 * use, and returns that step's response.
 */
package o;

/**
 * The chain of interceptors as RequestExecutor uses it: the request, its stream allocation, and
 * the next step with a new stream and connection.
 */
public interface InterceptorChain extends Chain {
    HttpRequest request();

    StreamAllocation streamAllocation();

    HttpResponse proceed(HttpRequest request, StreamAllocation allocation, Object stream, Object connection);
}

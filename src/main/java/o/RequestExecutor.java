package o;

/**
 * Starts a new stream from the chain's allocation and passes the request on with that stream and
 * the current connection.
 */
public final class RequestExecutor implements HttpInterceptor {

    public final HttpClient provider;

    public RequestExecutor(HttpClient downstream) {
        this.provider = downstream;
    }

    @Override
    public HttpResponse intercept(Chain chain) {
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpRequest request = realChain.request();
        StreamAllocation allocation = realChain.streamAllocation();
        // The check is case-sensitive, so only "GET" exactly makes the third argument false; any
        // other method makes it true.
        boolean equals = request.method().equals("GET");
        return realChain.proceed(request, allocation,
                allocation.newStream(provider, chain, !equals), allocation.connection());
    }
}

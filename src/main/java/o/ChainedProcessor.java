package o;

public interface ChainedProcessor extends RequestProcessor {

    /**
     * A RequestProcessor step returning a ChainResult from scope, request and context.
     */
    ChainResult process(final RequestScope context, final HttpRequestMessage httpMethod, final RequestContext object)
            ;
}

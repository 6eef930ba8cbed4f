package o;

public interface FocusSearchHandler {

    /**
     * Returns a RequestRoute for the given target, request and context.
     */
    RequestRoute process(HostTarget process, HttpRequestMessage requestHttpEntity,
                                        RequestContext context);
}

/*
 * newStream opens a stream over a connection; connection returns the one in use.
 */
package o;

/**
 * The connection and stream of one call.
 */
public interface StreamAllocation {
    Object newStream(HttpClient client, Chain chain, boolean doExtensiveHealthChecks);

    Object connection();
}

/*
 * Declares what a connection offers its callers: hand it calls to enqueue or execute, connect or
 * disconnect it, ask whether it is connected, and dump its state to a writer.
 */
package core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import com.google.android.gms.common.api.Result;

/**
 * An API client's connection (ClientConnectionManager is one; written from its calls): calls are
 * enqueued until it is connected or executed at once, and pending calls run once it connects.
 */
public interface ClientConnection {
    <A extends ServiceApi.ClientBase, R extends Result, T extends ApiCall.Request<R, A>> T enqueue(T request);

    <A extends ServiceApi.ClientBase, T extends ApiCall.Request<? extends Result, A>> T execute(T request);

    void connect();

    void disconnect();

    boolean isConnected();

    /**
     * Runs the calls that were enqueued before the connection was made.
     */
    void processPending();

    void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);
}

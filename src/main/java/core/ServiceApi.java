/*
 * The constructor's type parameter C makes the factory and the key agree on one client type.
 * ClientHandle adds connect, disconnect and dump to ClientBase, and ClientFactory builds a client
 * of type C from options of type O.
 */
package core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * An API that a client connection is made for (written from ClientConnectionManager's calls): its
 * name and the key of its client; the client and the factory that builds it.
 */
public final class ServiceApi<O> {
    private final String name;
    private final Key<?> key;

    public <C extends ClientHandle> ServiceApi(String name, ClientFactory<C, O> factory, Key<C> key) {
        this.name = name;
        this.key = key;
    }

    public final String getName() {
        return name;
    }

    /**
     * The connection states use this key to find this API's client in the manager's clientResults
     * map.
     */
    public final Key<?> getKey() {
        return key;
    }

    /** What every client of an API is. */
    public interface ClientBase {
    }

    /** A client of an API: it connects, disconnects and dumps its state. */
    public interface ClientHandle extends ClientBase {
        void connect();

        void disconnect();

        boolean isConnected();

        void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);
    }

    /** The key a client is kept under. */
    public static final class Key<C> {
    }

    /** Builds an API's client from its options. */
    public interface ClientFactory<C, O> {
        C build(O options);
    }
}

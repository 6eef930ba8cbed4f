/*
 * attach hands the relay the manager that receives the forwarded callbacks.
 */
package core;

/**
 * Relays a client's callbacks to the connection it is attached to.
 */
public interface ConnectionRelay {
    void attach(ClientConnectionManager manager);
}

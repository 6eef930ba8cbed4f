package core;

/**
 * The sign-in client that a connection builds beside its APIs' clients.
 */
public interface AuxiliaryClient extends ServiceApi.ClientHandle {
}

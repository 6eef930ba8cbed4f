package o;

/**
 * Base of SecureConnection.
 */
public interface ConnectionBase {
}

package o;

/**
 * A message that a MatrixSender sends.
 */
public interface MatrixMessage {
}

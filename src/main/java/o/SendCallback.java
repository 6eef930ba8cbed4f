package o;

/**
 * Told how a MatrixSender's send ended.
 */
public interface SendCallback {
}

package o;

/**
 * The platform of the device a MatrixSender sends to.
 */
public interface PlatformType {
}

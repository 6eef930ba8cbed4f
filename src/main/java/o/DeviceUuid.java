package o;

/**
 * The id of the device a MatrixSender sends to.
 */
public interface DeviceUuid {
}

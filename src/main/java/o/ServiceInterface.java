package o;

/**
 * The measurement service that a MeasurementServiceClient is connected to; its callers read
 * nothing of it.
 */
public interface ServiceInterface {
}
